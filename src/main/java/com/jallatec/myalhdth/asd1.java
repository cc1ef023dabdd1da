/*
 * Lists the Words that get_topic returns for the "id" extra; tapping a row opens asd2 with that
 * Word's id. onCreate also loads a banner ad and an interstitial. The interstitial is reloaded
 * whenever it is closed, so prepareAd, called after each row tap, can show a fresh one if loading
 * has finished, and only logs otherwise.
 */
package com.jallatec.myalhdth;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class asd1 extends AppCompatActivity {
    String  id;
    private AudioManager mAudioManager;
    private InterstitialAd interstitial;
    DatabasesAcsses db = DatabasesAcsses.getInstance(this);
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.word_list);

        mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Create the InterstitialAd and set it up.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest1);
        // Reloading on close prepares the next ad for a following row tap.
        interstitial.setAdListener(new AdListener() {
            public void onAdClosed() {
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitial.loadAd(adRequest);
            }
        });
        Intent i=getIntent();
        id = i.getStringExtra("id");
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // myWord is final because the click listener reads it. It is the same list given to the
        // adapter, so a row position indexes the matching Word.
        final ArrayList<Word> myWord = db.get_topic(id);

        WordAdapter myWordAdapter = new WordAdapter(this, myWord, R.color.colorPrimary2);
        ListView listview = findViewById(R.id.list);
        listview.setAdapter(myWordAdapter);
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation1);
        listview.setLayoutAnimation(controller);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Word word = myWord.get(position);
                           Log.v("MainActivity","" + word.getMid());
                Intent intent = new Intent(asd1.this, asd2.class);
                intent.putExtra("id", word.getMid());
                startActivity(intent);
                // The ad is tried only after asd2 has been started, so navigation neither waits
                // for the ad nor depends on it.
                prepareAd();
            }
        });
    }
    /**
     * Shows the interstitial only when isLoaded reports true; otherwise the tap goes through
     * without an ad.
     */
    public void prepareAd() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

}
