/*
 * Drives the screens past the home screen by chaining intents: each screen records the intent it
 * starts, next() builds that intent's class with it, and tap() and search() produce such intents
 * from a list tap or the home screen's search dialog. Tests then check list counts, item names and
 * the extras "id" and "id2", whose values come from the rows the database loads from data.tsv.
 * Every test builds its own home screen, so no activity is carried from one test to the next.
 */
package com.jallatec.myalhdth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The screens after the home screen, each started with the intent that the screen before it starts. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    /**
     * Both the search query and the expected text, since searching sayings for a saying's full
     * text finds that saying.
     */
    static final String PATIENCE = "الصبر مثل اسمه مر مذاقته ... لكن عواقبه أحلى من العسل";

    /** Starts the screen that the given one started last, with the intent it was given. */
    static Activity next(Activity from) throws Exception {
        // The shadow hands back the started intent and drops it from its queue, so each started
        // screen is built once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The class is taken from the intent's component, so subclasses such as search_asd2 are
        // built as themselves rather than as asd2.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing the intent makes getIntent() return it, so the extras reach the screen's
        // onCreate.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static ListView list(Activity screen) {
        return screen.findViewById(R.id.list);
    }

    static Activity tap(Activity screen, int position) throws Exception {
        // The view may be null because asd2's listener uses only the position.
        list(screen).performItemClick(null, position, 0);
        return next(screen);
    }

    /** Runs the home screen's search for the query, with the given choice checked. */
    static Activity search(String query, int choice) throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first view showing this label opens the search dialog.
        MainActivityTest.click(home.getWindow().getDecorView(), "بحث");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText(query);
        // radioButton leads to search_asd3 (sayings) and radioButton2 to search_asd2 (topics).
        dialog.findViewById(choice).performClick();
        dialog.findViewById(R.id.button110).performClick();
        return next(home);
    }

    static Activity sayingScreen() throws Exception {
        // The single match opens asd3 with PATIENCE under "id" and its topic "5" under "id2".
        return tap(search(PATIENCE, R.id.radioButton), 0);
    }

    /** The topics of the first letter, opened by a tap on the home screen's grid. */
    static Activity topics() throws Exception {
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper lets the grid lay out, so the holder at position 0 exists before
        // it is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) home.findViewById(R.id.list)).findViewHolderForAdapterPosition(0).itemView.performClick();
        return next(home);
    }

    @Test
    public void aLetterListsItsTopicsAndATapOpensTheTopicsSayings() throws Exception {
        Activity topics = topics();
        // The first letter has two topics; position 1 is the second of them.
        assertEquals(2, list(topics).getCount());
        assertEquals("أمل", ((Word) list(topics).getItemAtPosition(1)).getMname());
        Activity sayings = tap(topics, 1);
        assertEquals(asd2.class, sayings.getClass());
        assertEquals("2", sayings.getIntent().getStringExtra("id"));
        // Requires the first message logged under tag TAG in this test to contain this phrase, so
        // changing that message or its tag breaks the test.
        assertTrue(ShadowLog.getLogsForTag("TAG").get(0).msg.contains("wasn't loaded"));
    }

    @Test
    public void aTopicListsItsSayingsAndATapOpensTheSayingWithItsTopic() throws Exception {
        Activity sayings = tap(topics(), 0);
        // Topic "1", the first letter's first topic, holds two sayings.
        assertEquals(2, list(sayings).getCount());
        Activity saying = tap(sayings, 1);
        assertEquals(asd3.class, saying.getClass());
        // asd2.open puts the saying's text under "id" and the id of the topic it is showing under
        // "id2".
        assertEquals("إذا المرء لم يدنس من اللؤم عرضه ... فكل رداء يرتديه جميل", saying.getIntent().getStringExtra("id"));
        assertEquals("1", saying.getIntent().getStringExtra("id2"));
    }

    @Test
    public void theSayingScreenShowsTheSayingAndItsTopicAndResizesIt() throws Exception {
        Activity saying = sayingScreen();
        TextView text = saying.findViewById(R.id.textView11);
        assertEquals(PATIENCE, text.getText().toString());
        assertEquals("صبر", ((TextView) saying.findViewById(R.id.textView12)).getText().toString());
        // One step up in all; the end size must be 21sp, converted to pixels because getTextSize()
        // reports pixels.
        MainActivityTest.click(saying.getWindow().getDecorView(), "تكبير");
        MainActivityTest.click(saying.getWindow().getDecorView(), "تكبير");
        MainActivityTest.click(saying.getWindow().getDecorView(), "تصغير");
        float sp21 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 21, saying.getResources().getDisplayMetrics());
        assertEquals(sp21, text.getTextSize(), 0.01);
    }

    @Test
    public void theSayingScreenSharesAndCopiesTheSaying() throws Exception {
        Activity saying = sayingScreen();
        MainActivityTest.click(saying.getWindow().getDecorView(), "مشاركة");
        // Sharing goes through a chooser, whose EXTRA_INTENT holds the SEND intent.
        Intent send = shadowOf(saying).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(PATIENCE + "\nبواسطة تطبيق"));
        MainActivityTest.click(saying.getWindow().getDecorView(), "نسخ");
        ClipboardManager clipboard = (ClipboardManager) saying.getSystemService(Context.CLIPBOARD_SERVICE);
        // MyClipboardManager stores the text as a plain-text clip, so item 0 holds the whole
        // saying.
        assertEquals(PATIENCE, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("تم نسخ النص", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSayingScreenLeavesByHomeBakAndBack() throws Exception {
        Activity saying = sayingScreen();
        MainActivityTest.click(saying.getWindow().getDecorView(), "الرئيسية");
        assertTrue(saying.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(saying).getNextStartedActivity().getComponent().getClassName());
        // A new screen is built for each exit, because the previous one is already finishing.
        saying = sayingScreen();
        MainActivityTest.click(saying.getWindow().getDecorView(), "رجوع");
        assertTrue(saying.isFinishing());
        saying = sayingScreen();
        saying.onBackPressed();
        assertTrue(saying.isFinishing());
    }

    @Test
    public void aSayingSearchListsTheMatchingSayingsWithTheirTopics() throws Exception {
        Activity results = search("الصبر", R.id.radioButton);
        assertEquals(1, list(results).getCount());
        Activity saying = tap(results, 0);
        assertEquals(asd3.class, saying.getClass());
        assertEquals(PATIENCE, saying.getIntent().getStringExtra("id"));
        // PATIENCE belongs to topic "5", whose name textView12 shows in the earlier test.
        assertEquals("5", saying.getIntent().getStringExtra("id2"));
    }

    @Test
    public void aTopicSearchListsTheMatchingTopics() throws Exception {
        // The partial query matches that same topic "5", as its name contains it.
        Activity results = search("صب", R.id.radioButton2);
        assertEquals(1, list(results).getCount());
        Activity sayings = tap(results, 0);
        assertEquals(asd2.class, sayings.getClass());
        assertEquals("5", sayings.getIntent().getStringExtra("id"));
    }

    @Test
    public void aQueryThatMatchesNothingListsNothing() throws Exception {
        // Both kinds of search give an empty list when nothing matches.
        assertEquals(0, list(search("لا شيء", R.id.radioButton)).getCount());
        assertEquals(0, list(search("لا شيء", R.id.radioButton2)).getCount());
    }
}
