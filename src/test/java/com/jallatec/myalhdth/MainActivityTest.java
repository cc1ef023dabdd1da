/*
 * Exercises the home screen as a user would. A fresh MainActivity is built before each test,
 * click() finds views by the text they show, and dialogs are reached through the latest one the
 * shadow has recorded. openMenuEntry() opens the menu, saves it in the menu field so tests can
 * check it closed, clicks one entry and returns the newest dialog. Started screens are read from
 * the shadow's queue of started intents and checked by class, action, data and extras. BrowseTest
 * reuses click().
 */
package com.jallatec.myalhdth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The home screen, its menu and its dialogs, as a user reaches them. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity activity;

    @Before
    public void start() {
        // setup() runs the lifecycle up to resume, so views and listeners exist before any test
        // clicks.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Clicks the view that shows this text, under root. */
    static void click(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views that render the text, not their content descriptions.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // The first match in the tree is clicked; with no match, get(0) throws
        // IndexOutOfBoundsException.
        found.get(0).performClick();
    }

    Dialog menu;

    Dialog openMenuEntry(int entry) {
        click(activity.getWindow().getDecorView(), "القائمة");
        menu = ShadowDialog.getLatestDialog();
        menu.findViewById(entry).performClick();
        // If the entry opens no dialog of its own, this is still the menu.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void gridShowsTheLettersAndATapOpensTheirTopics() {
        RecyclerView list = activity.findViewById(R.id.list);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        ArrayList<Word> letters = ((RecyclerViewAdapter) list.getAdapter()).arrayList;
        // Twenty-eight letters, so the last is at index 27.
        assertEquals(28, letters.size());
        assertEquals("ي", letters.get(27).getMname());
        assertEquals(R.drawable.zb, letters.get(27).getImageResourceId());
        // Idling lets the grid lay out its rows before a holder is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("ا", ((TextView) first.findViewById(R.id.miwok_text_view)).getText().toString());
        // The shadow records which resource built the drawable, so the image is checked by its id.
        assertEquals(R.drawable.a, shadowOf(((ImageView) first.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());
        first.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(asd1.class.getName(), started.getComponent().getClassName());
        // The holder reports the bound Word's id, "1" for the first letter.
        assertEquals("1", started.getStringExtra("id"));
    }

    @Test
    public void menuOpensFromHomeAndItsCloseImageDismissesIt() {
        click(activity.getWindow().getDecorView(), "القائمة");
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        menu.findViewById(R.id.im66).performClick();
        assertFalse(menu.isShowing());
    }

    @Test
    public void helpShowsItsHiddenLinesOnTheEighthTap() {
        Dialog help = openMenuEntry(R.id.button3);
        assertTrue(help.isShowing());
        assertFalse(menu.isShowing());
        View hidden = help.findViewById(R.id.tt4);
        // Seven taps leave tt4 hidden; only the eighth shows tt4 and tt5.
        for (int tap = 0; tap < 7; tap++) help.findViewById(R.id.tm2).performClick();
        assertEquals(View.GONE, hidden.getVisibility());
        help.findViewById(R.id.tm2).performClick();
        assertEquals(View.VISIBLE, hidden.getVisibility());
        assertEquals(View.VISIBLE, help.findViewById(R.id.tt5).getVisibility());
        help.findViewById(R.id.im666).performClick();
        assertFalse(help.isShowing());
    }

    @Test
    public void introOpensFromTheMenu() {
        Dialog intro = openMenuEntry(R.id.button0);
        assertTrue(intro.isShowing());
        assertFalse(menu.isShowing());
        assertTrue(((TextView) intro.findViewById(R.id.tew11)).getText().length() > 0);
        intro.findViewById(R.id.im6666).performClick();
        assertFalse(intro.isShowing());
    }

    @Test
    public void searchWithAnEmptyFieldOnlyShowsAToast() {
        click(activity.getWindow().getDecorView(), "بحث");
        ShadowDialog.getLatestDialog().findViewById(R.id.radioButton).performClick();
        // With the field empty, submitting shows a toast and starts nothing, so the queue stays
        // empty.
        ShadowDialog.getLatestDialog().findViewById(R.id.button110).performClick();
        assertEquals("اكتب كلمة البحث", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void searchStartsTheChosenResultsWithTheQuery() {
        // Opening the search entry dismisses the menu.
        Dialog search = openMenuEntry(R.id.button10);
        assertFalse(menu.isShowing());
        ((EditText) search.findViewById(R.id.editText)).setText("صبر");
        search.findViewById(R.id.radioButton).performClick();
        search.findViewById(R.id.button110).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(search_asd3.class.getName(), started.getComponent().getClassName());
        // The query travels under "id", which asd2's onCreate passes to words() as the search
        // text.
        assertEquals("صبر", started.getStringExtra("id"));
        // The same dialog serves a second submit with the other choice checked.
        search.findViewById(R.id.radioButton2).performClick();
        search.findViewById(R.id.button110).performClick();
        assertEquals(search_asd2.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        search.findViewById(R.id.im66666).performClick();
        assertFalse(search.isShowing());
    }

    @Test
    public void rateOpensTheStorePageFromTheMenuAndTheExitPrompt() {
        openMenuEntry(R.id.button4);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.jallatec.myalhdth", rate.getDataString());
        // Back opens the exit prompt, whose bn1 rates with the same store link.
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.bn1).performClick();
        assertEquals(rate.getDataString(), shadowOf(activity).getNextStartedActivity().getDataString());
        // With no store app, only a browser resolves: both entries open the store's web page.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.jallatec.myalhdth"));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        // The web intent is the only one given a resolver, and with activity checking on, a start
        // that nothing resolves fails, so the store link cannot open.
        shadowOf(activity.getApplication()).checkActivities(true);
        ShadowDialog.getLatestDialog().findViewById(R.id.bn1).performClick();
        // The prompt's rate button then opens the web page.
        assertEquals(web.getDataString(), shadowOf(activity).getNextStartedActivity().getDataString());
        // The menu saved by openMenuEntry is clicked again directly, and its rate entry also falls
        // back to the web page.
        menu.findViewById(R.id.button4).performClick();
        assertEquals(web.getDataString(), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void shareSendsTheAppsTextThroughAChooser() {
        openMenuEntry(R.id.button5);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the SEND intent in its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("مشاركة التطبيق", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text ends with the package id, as in the store link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.jallatec.myalhdth"));
    }

    @Test
    public void backOpensTheExitPromptWhoseButtonsStayOrQuit() {
        activity.onBackPressed();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.findViewById(R.id.im6).performClick();
        assertFalse(prompt.isShowing());
        activity.onBackPressed();
        // prompt is not fetched again, so this assumes each back press shows the same dialog
        // again.
        prompt.findViewById(R.id.bn2).performClick();
        assertFalse(prompt.isShowing());
        // bn2 only closes the prompt; bn3 finishes the home screen.
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        prompt.findViewById(R.id.bn3).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theMenusExitFinishesTheHomeScreen() {
        // The menu's exit entry finishes the home screen without asking first.
        openMenuEntry(R.id.button6);
        assertTrue(activity.isFinishing());
    }
}
