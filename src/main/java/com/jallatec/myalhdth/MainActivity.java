/*
 * Shows the app's main grid of entries loaded from DatabasesAcsses.get_letters and routes the user
 * to the other screens. Tapping a grid cell passes that entry's id to asd1 as the "id" extra. A
 * menu dialog opened by dillg leads to the help, intro and search dialogs, the store page, a share
 * sheet, or finishing the activity; the back key opens an exit dialog instead of closing the
 * screen. The four Dialog objects are created once in onCreate and refilled with a fresh layout
 * each time they are shown, so each show finds its views again and attaches new listeners, and
 * infoDialog is shared by the intro and exit dialogs.
 */
package com.jallatec.myalhdth;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class  MainActivity extends AppCompatActivity {
    /**
     * These view references are reassigned every time their dialog is shown; helpTitle, helpLine3
     * and tapImage point into whichever of the help or intro dialogs was filled last.
     */
    ImageView firstImage, secondImage, thirdImage, fourthImage, fifthImage, infoCloseImage, menuCloseImage, helpCloseImage, introCloseImage, searchCloseImage,
      tapImage;
     Dialog infoDialog, searchDialog, menuDialog, helpDialog;
     TextView  helpTitle, helpLine2, helpLine3, helpHiddenLine4,helpHiddenLine5, helpLine6, helpLine7,
              exitTextOne, exitTextTwo, exitTextThree;
    Button rateButton, dismissButton, quitButton, introButton, helpButton, marketButton, shareButton, exitButton, searchSubmitButton,searchMenuButton;
    RadioButton radioButton, radioButton2;
    /**
     * Holds the last submitted search term; it is set only when a radio button is checked, and it
     * is also what gets sent as the "id" extra.
     */
    String searchText = "";
    EditText editText;
    Animation animation;
    DatabasesAcsses db = DatabasesAcsses.getInstance(this);
   /**
    * Counts taps on the help dialog's image for the life of this activity instance; showHelpDialog
    * never resets it, so the count carries over between openings.
    */
   int tapCount;


    @Override
  protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_main);
      Toolbar toolbar = findViewById(R.id.tool1);
      setSupportActionBar(toolbar);
      infoDialog = new Dialog(this);
      searchDialog=new Dialog(this);
      menuDialog = new Dialog(this);
      helpDialog = new Dialog(this);
      ArrayList<Word> myWord = db.get_letters();
      RecyclerView listview = findViewById(R.id.list);
      // The id given to OnItemClick is the Word id the adapter bound to the tapped cell, so asd1
      // receives a value taken straight from get_letters.
      RecyclerViewAdapter customAdapter = new RecyclerViewAdapter(myWord, R.color.colorPrimary2, new OnRecyclerViewItemClickListener() {
          @Override
          public void OnItemClick(String id) {
              Intent intent = new Intent(MainActivity.this, asd1.class);
              intent.putExtra("id", id);
              startActivity(intent);
          }
      });
      // Two columns: cells fill left to right, so the third entry starts the second row.
      GridLayoutManager gridLayoutManager = new  GridLayoutManager(this, 2);
      // A fixed size lets the RecyclerView skip re-measuring itself when the adapter contents
      // change.
      listview.setHasFixedSize(true);
      listview.setLayoutManager(gridLayoutManager);
      listview.setAdapter(customAdapter);
      LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation1);
      listview.setLayoutAnimation(controller);
    }


    /**
     * Takes an unused View so it can be bound as a click handler from a layout. Each call inflates
     * the menu layout again and attaches fresh listeners; help, intro, search and exit dismiss the
     * menu, while the market and share buttons leave it showing.
     */
    public void dillg(View view) {
        menuDialog.setContentView(R.layout.aadadt);
        menuCloseImage =menuDialog.findViewById(R.id.im66);
        introButton = menuDialog.findViewById(R.id.button0);
        searchMenuButton = menuDialog.findViewById(R.id.button10);
        helpButton = menuDialog.findViewById(R.id.button3);
        marketButton = menuDialog.findViewById(R.id.button4);
        shareButton = menuDialog.findViewById(R.id.button5);
        exitButton=menuDialog.findViewById(R.id.button6);
        menuCloseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                menuDialog.dismiss();
            }
        });
        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The help dialog is a separate Dialog object, so dismissing the menu afterwards
                // leaves it on screen.
                showHelpDialog();
                 menuDialog.dismiss();
            }
        });
        introButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                showIntroDialog();
                menuDialog.dismiss();
            }
        });
        searchMenuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                search();
                menuDialog.dismiss();
            }
        });
        marketButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // A market: URI resolves only if an installed app handles that scheme; without
                // one, the store's web page opens instead.
                intent.setData(Uri.parse("market://details?id=" + getBaseContext().getPackageName()));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getBaseContext().getPackageName())));
                }

            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
               // The shared text pairs an Arabic invitation with the store web link built from
               // this app's package name; the chooser makes the user pick the target app each
               // time.
               Intent sendIntent = new Intent(Intent.ACTION_SEND);
               sendIntent.setType("text/plain");
               sendIntent.putExtra(Intent.EXTRA_TEXT,"تعرف على تطبيق مجــــمع الحكم والأمثال في الشعر العربي وقم بتنزيله اليوم من\n" +
                       " https://play.google.com/store/apps/details?id=" + getBaseContext().getPackageName());
               sendIntent.putExtra(Intent.EXTRA_SUBJECT, "مشاركة التطبيق");
               startActivity(Intent.createChooser(sendIntent,"مشاركة التطبيق"));
            }
        });
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                menuDialog.dismiss();
                // Dismissing before finish avoids leaving the dialog attached to a window that is
                // being destroyed.
                finish();
            }
        });
        // A transparent window background removes the dialog's default fill, leaving only what the
        // inflated layout draws.
        menuDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        menuDialog.show();
    }

    /**
     * Inflates the help layout on every call, so views made visible earlier start again in the
     * state the layout file defines.
     */
    public void showHelpDialog() {
        helpDialog.setContentView(R.layout.holl);
        helpTitle =helpDialog.findViewById(R.id.tt1);
        helpLine3 =helpDialog.findViewById(R.id.tt3);
        helpHiddenLine4 =helpDialog.findViewById(R.id.tt4);
        helpHiddenLine5 =helpDialog.findViewById(R.id.tt5);
        helpLine6 =helpDialog.findViewById(R.id.tt6);
        helpLine7 =helpDialog.findViewById(R.id.tt7);
        tapImage =helpDialog.findViewById(R.id.tm2);
        helpCloseImage =helpDialog.findViewById(R.id.im666);
        helpCloseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                helpDialog.dismiss();
            }
        });
        tapImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Only the tap made while tapCount is exactly 7 (the eighth tap counted since the
                // activity was created) reveals the two hidden lines; later taps push the count
                // past 7 and change nothing.
                if (tapCount == 7) {
                    helpHiddenLine4.setVisibility(View.VISIBLE);
                    helpHiddenLine5.setVisibility(View.VISIBLE);
                }
                tapCount++;
            }
        });
        helpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        helpDialog.show();
    }

    /**
     * Reuses infoDialog, which showExitDialog also fills, so whichever was called last decides its
     * content; the intro layout's views overwrite helpTitle, helpLine3 and tapImage.
     */
    public void showIntroDialog(){
        infoDialog.setContentView(R.layout.intrdc);
        helpTitle = infoDialog.findViewById(R.id.tew12);
        helpLine3 = infoDialog.findViewById(R.id.tew11);
        tapImage = infoDialog.findViewById(R.id.imew4);
        introCloseImage = infoDialog.findViewById(R.id.im6666);
        introCloseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                infoDialog.dismiss();
            }
        });
        infoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        infoDialog.show();
    }

    /**
     * The submit listener reads the field only when tapped, so the search uses whatever text is in
     * the field at that moment.
     */
    public void search() {
        searchDialog.setContentView(R.layout.search);
        radioButton = searchDialog.findViewById(R.id.radioButton);
        radioButton2 = searchDialog.findViewById(R.id.radioButton2);
        searchSubmitButton = searchDialog.findViewById(R.id.button110);
        editText =searchDialog.findViewById(R.id.editText);
        searchCloseImage =searchDialog.findViewById(R.id.im66666);
        searchCloseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                searchDialog.dismiss();
            }
        });
        searchSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // An empty field shows a toast asking for a search word and starts nothing.
                // Otherwise each checked radio button starts its own results screen with the typed
                // text as the "id" extra; with neither checked nothing happens, and the dialog
                // stays open either way.
                if (editText.getText().toString().length() == 0)
                    Toast.makeText(getApplicationContext(), "اكتب كلمة البحث", Toast.LENGTH_SHORT).show();
                else {
                    if (radioButton.isChecked()) {
                        searchText = editText.getText().toString();
                         Intent intent = new Intent(MainActivity.this, search_asd3.class);
                        intent.putExtra("id", searchText);
                        startActivity(intent);

                    }
                    if (radioButton2.isChecked()) {
                        searchText = editText.getText().toString();
                         Intent intent = new Intent(MainActivity.this, search_asd2.class);
                        intent.putExtra("id", searchText);
                        startActivity(intent);
                    }
                }
            }
        });
        searchDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        searchDialog.show();
    }

    public void search_1(View v){
        search();
    }

    /**
     * Because super is not called, the back key never closes this screen directly; only the exit
     * dialog's quit button or the menu's exit button finish it.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }
    /**
     * Fills the shared infoDialog with the rating layout. The rate button opens the store page
     * with the same market-to-web fallback as the menu; the dismiss button and the close image
     * only hide the dialog, and the quit button dismisses it and finishes the activity.
     */
    public void showExitDialog() {
        infoDialog.setContentView(R.layout.tkeem);
        exitTextOne =infoDialog.findViewById(R.id.txx1);
        firstImage =infoDialog.findViewById(R.id.im1);
        secondImage =infoDialog.findViewById(R.id.im2);
        thirdImage =infoDialog.findViewById(R.id.im3);
        fourthImage =infoDialog.findViewById(R.id.im4);
        fifthImage =infoDialog.findViewById(R.id.im5);
        infoCloseImage =infoDialog.findViewById(R.id.im6);
        rateButton =infoDialog.findViewById(R.id.bn1);
        dismissButton =infoDialog.findViewById(R.id.bn2);
        quitButton =infoDialog.findViewById(R.id.bn3);
        infoCloseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                infoDialog.dismiss();
            }
        });
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + getBaseContext().getPackageName()));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getBaseContext().getPackageName())));
                }
            }
        });
        dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                infoDialog.dismiss();
            }
        });
        quitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                infoDialog.dismiss();
                finish();
            }
        });
        infoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        infoDialog.show();
    }
}
