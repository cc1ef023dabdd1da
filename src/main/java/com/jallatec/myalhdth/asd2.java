package com.jallatec.myalhdth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Lists the sayings of the topic whose id it receives under "id". Tapping one opens asd3 with the
 * saying's text under "id" and this topic's id under "id2". The search results extend it with
 * their own list and target.
 */
public class asd2 extends AppCompatActivity {
    String id;
    DatabasesAcsses db = DatabasesAcsses.getInstance(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.word_list);
        id = getIntent().getStringExtra("id");
        final ArrayList<Word> myWord = words(id);
        ListView listview = findViewById(R.id.list);
        listview.setAdapter(new WordAdapter(this, myWord, R.color.colorPrimary2));
        listview.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation1));
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                open(myWord.get(position));
            }
        });
    }

    ArrayList<Word> words(String id) {
        return db.get_ideal(id);
    }

    void open(Word word) {
        Intent intent = new Intent(this, asd3.class);
        intent.putExtra("id", word.getMname());
        intent.putExtra("id2", id);
        startActivity(intent);
    }
}
