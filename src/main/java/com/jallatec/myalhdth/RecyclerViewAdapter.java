/*
 * Binds the Word list to grid cells inflated from list_item, showing each name, showing an image
 * only when the Word has one, and giving every cell the same background colour. Each ViewHolder
 * sets its click listener once, when it is created, and forwards the id of whatever Word it
 * currently holds. onBindViewHolder refreshes that id on every bind, so recycled cells report the
 * right one.
 */
package com.jallatec.myalhdth;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class RecyclerViewAdapter  extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
    private int mColorResourceId;
    ArrayList<Word> arrayList;
    Context mconx;
    private OnRecyclerViewItemClickListener listener;


    public RecyclerViewAdapter(ArrayList<Word> arrayList, int colorResourceId, OnRecyclerViewItemClickListener listener) {
        this.arrayList = arrayList;
        mColorResourceId = colorResourceId;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent,
                false);
        return new  ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Word currentWord = arrayList.get(position);
        holder.miwokTextView.setText(currentWord.getMname());
        if (currentWord.hasImage()) {
            holder.imageView.setImageResource(currentWord.getImageResourceId());
            holder.imageView.setVisibility(View.VISIBLE);
        } else {
            // GONE takes the image out of the layout, so it reserves no space in cells without
            // one.
            holder.imageView.setVisibility(View.GONE);
        }
        // holder.color was resolved from mColorResourceId once in the holder's constructor, so
        // binding only applies it.
        holder.textContainer.setBackgroundColor(holder.color);
        // The click listener reads this field; without updating it here, a recycled cell would
        // report the id of the Word it showed before.
        holder.id = currentWord.getMid();

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView
                recyclerView;
        String id;
        CardView
                cardView;
        Animation animation;
        TextView miwokTextView ;
        ImageView imageView ;
        View textContainer;
        int color;

        public ViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.list);
            cardView = itemView.findViewById(R.id.gardView1);
            miwokTextView = itemView.findViewById(R.id.miwok_text_view);
            imageView = itemView.findViewById(R.id.image);
            textContainer = itemView.findViewById(R.id.text_container);
             // ContextCompat resolves the colour resource against the row's context; because this
             // runs in the constructor, it happens once per holder and not once per bind.
             color = ContextCompat.getColor(itemView.getContext(), mColorResourceId);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
              listener.OnItemClick(id);
                }
            });
        }
    }
}
