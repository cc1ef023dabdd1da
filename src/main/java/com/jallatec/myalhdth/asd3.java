/*
 * Fills two text views from the launching intent and the database, then serves layout click
 * handlers that share, copy or resize the text, or navigate away. The interstitial set up in
 * onCreate reloads itself after each close. The home, back and bak handlers each call prepareAd
 * after their navigation has begun.
 */
package com.jallatec.myalhdth;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

/**
 * Shows the "id" extra as text and, below it, get_topic_name's result for "id2". Offers share, copy,
 * text size and navigation, with an interstitial attempt on leaving.
 */
public class asd3 extends AppCompatActivity {

    TextView   sayingText, topicText;
    String queryText, textt, id, id2,author;
    MyClipboardManager myClipboardManager;
    DatabasesAcsses db= DatabasesAcsses.getInstance(this);
    /**
     * Size in sp for sayingText. tkbr and tskr change it by 1 per tap; for example, two enlarges and
     * one shrink give 21.
     */
    int textSize = 20;
    ArrayList<String> listqs = new ArrayList<>();
    private InterstitialAd interstitial;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asd3);
        myClipboardManager = new MyClipboardManager();
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
                interstitial = new InterstitialAd(this);
                interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                AdRequest adRequest1 = new AdRequest.Builder().build();
                interstitial.loadAd(adRequest1);
                // Reloading on close means a later exit path can find a ready ad again.
                interstitial.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        AdRequest adRequest2 = new AdRequest.Builder().build();
                        interstitial.loadAd(adRequest2);
                    }
                });


        sayingText = findViewById(R.id.textView11);
        topicText = findViewById(R.id.textView12);
        Intent i = getIntent();
        id = i.getStringExtra("id");
        id2 = i.getStringExtra("id2");
        sayingText.setText(id);
   topicText.setText(db.get_topic_name(id2));
    }
     public void prepareAd() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }
    /**
     * Finishes this screen and starts a new MainActivity from the application context; the ad
     * attempt comes last.
     */
    public void hom(View v) {
       finish();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        prepareAd();

    }
    /**
     * Runs the normal back behaviour first, then tries the interstitial.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        prepareAd();
    }
    /**
     * Calls the base back handling twice directly, which skips this class's override, and then
     * tries the interstitial once.
     */
    public void bak(View v) {
        super.onBackPressed();
        super.onBackPressed();
        prepareAd();
    }

    /**
     * The shared text is the displayed text followed by an Arabic attribution line naming the app.
     */
    public void shard(View v) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, sayingText.getText()+ "\nبواسطة تطبيق \n" +
                "مجــــمع الحكم والأمثال في الشعر العربي");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "مشاركة التطبيق");
        startActivity(Intent.createChooser(sendIntent, "مشاركة  النص"));
    }

    public void tkbr(View view) {
        // No bounds are checked, so repeated taps keep changing the size by 1 in either direction.
        textSize++;
        sayingText.setTextSize(textSize);
    }

    public void tskr(View view) {
        textSize--;
        sayingText.setTextSize(textSize);
    }

    /**
     * Copies the text as currently displayed in sayingText, then confirms with a toast.
     */
    public void copy1(View view) {
        myClipboardManager.copyToClipboard(this, sayingText.getText().toString());
        Toast.makeText(getApplicationContext(), "تم نسخ النص", Toast.LENGTH_SHORT).show();
    }
}
