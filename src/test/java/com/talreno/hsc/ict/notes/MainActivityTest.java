/*
 * Drives MainActivity under Robolectric and checks it through its view tree and the intents and
 * dialogs it produces. Each test builds its own controller, so the offline test can recreate the
 * activity it started. assertOpened pairs a tap with the VIEW intent that ItemListener kept on the
 * activity. Because BookCatalog's lists are static, the offline test also checks that a recreate
 * does not add to them.
 */
package com.talreno.hsc.ict.notes;

import static com.talreno.hsc.ict.notes.HomeScreen.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import common.BookCatalog;
import compat.DrawerToggle;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test gets an unstarted controller, which
     * start() and recreate() both advance.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);

    private MainActivity start() {
        return controller.setup().get();
    }

    private static ViewGroup grid(MainActivity activity) {
        return (ViewGroup) activity.recyclerView.getChildAt(0);
    }

    private static void assertOpened(MainActivity activity, String url) {
        // getNextStartedActivity removes the intent it returns, so repeated calls check launches
        // in order.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        // The same object is required, not just an equal one: the launch must be the intent that
        // ItemListener.open stored.
        assertSame(activity.intent, opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(url, opened.getDataString());
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // AlertDialog buttons deliver clicks through a handler on the main looper, so the looper
        // is idled before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeScreenShowsTitleSlideAndEveryBookWithItsSection() {
        MainActivity activity = start();
        assertEquals("এইচএসসি আইসিটি গাইড", activity.toolbar.getTitle().toString());
        for (int i = 0; i < activity.toolbar.getChildCount(); i++) {
            if (activity.toolbar.getChildAt(i) instanceof TextView) {
                assertEquals(Color.WHITE, ((TextView) activity.toolbar.getChildAt(i)).getCurrentTextColor());
            }
        }
        assertTrue(activity.toolbar.getNavigationIcon() instanceof DrawerToggle.Arrow);
        assertEquals(Arrays.asList("এইচএসসি আইসিটি গাইড"), texts(activity.imageSlider));
        ViewGroup grid = grid(activity);
        assertEquals(107, grid.getChildCount());
        assertEquals(Arrays.asList("বিশ্ব ও বাংলাদেশ প্রেক্ষিত", "আইসিটি গাইড"), texts(grid.getChildAt(0)));
        // Each run of books takes the label of the addSection call that closes it.
        assertEquals("অন্য লেখকের বই", texts(grid.getChildAt(41)).get(1));
        // Index 41 still carries the earlier label and index 42 carries the next one, so a section
        // boundary falls between them.
        assertEquals("ভার্সিটি ভর্তি প্রস্তুতি", texts(grid.getChildAt(42)).get(1));
        // The last tile has its label too, so the final run of books was also closed by
        // addSection.
        assertEquals(Arrays.asList("বোর্ড প্রশনের উত্তর-২৪", "বোর্ড প্রশনের উত্তর"), texts(grid.getChildAt(106)));
    }

    @Test
    public void tileTapOpensItsBook() {
        MainActivity activity = start();
        for (int i : new int[] {0, 53, 106}) {
            grid(activity).getChildAt(i).performClick();
            assertOpened(activity, BookCatalog.urls.get(i));
        }
    }

    @Test
    public void slideTapOpensItsLink() {
        MainActivity activity = start();
        ((ViewGroup) activity.imageSlider).getChildAt(0).performClick();
        assertOpened(activity, "https://play.google.com/store/apps/details?id=com.talreno.hsc.ict.notes");
    }

    @Test
    public void navigationIconTogglesDrawerAndRowsRateAndExit() {
        MainActivity activity = start();
        View drawer = activity.drawerLayout.findDrawerWithGravity(Gravity.START);
        DrawerToggle.Arrow arrow = (DrawerToggle.Arrow) activity.toolbar.getNavigationIcon();
        // The navigation button is the toolbar's ImageButton child, and the loop keeps the last
        // one it finds.
        ImageButton icon = null;
        for (int i = 0; i < activity.toolbar.getChildCount(); i++) {
            if (activity.toolbar.getChildAt(i) instanceof ImageButton) {
                icon = (ImageButton) activity.toolbar.getChildAt(i);
            }
        }
        String[] descriptions = {activity.getString(R.string.drawer_open), activity.getString(R.string.drawer_close)};
        // Three passes go closed, open, closed. At even passes the drawer is hidden, the arrow is
        // at 0 and the description offers to open; at odd passes the reverse holds. Each pass ends
        // with a tap on the icon.
        for (int open = 0; open < 3; open++) {
            assertEquals(open % 2 == 1, DrawerLayout.isDrawerOpen(drawer));
            assertEquals(open % 2, arrow.position, 0f);
            assertEquals(descriptions[open % 2], activity.toolbar.getNavigationContentDescription());
            icon.performClick();
        }
        ViewGroup rows = activity.navigationView;
        assertEquals(Arrays.asList("রেটিং দিন", "বাহির হন"), texts(rows));
        // The rate row launches the first link without finishing the activity; only the exit row
        // finishes it.
        rows.getChildAt(0).performClick();
        assertOpened(activity, BookCatalog.links.get(0));
        assertFalse(activity.isFinishing());
        rows.getChildAt(1).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backDialogRatesOrExits() {
        MainActivity activity = start();
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("অনুগ্রহ করে ৫ স্টার রেটিং দিন", shadowOf(dialog).getTitle().toString());
        assertEquals("রেটিং দিন", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertOpened(activity, BookCatalog.links.get(0));
        // A second back press shows a new dialog, whose negative button exits.
        activity.onBackPressed();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("বাহির হন", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertFalse(activity.isFinishing());
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineDialogRetriesWithoutCopyingTheSlideOrLink() {
        // Two offline cases are run: no active network at all, and a Wi-Fi network that is
        // disconnected. The connected info saved here is put back before each retry.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo disconnected = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED);
        NetworkInfo connected = connectivity.getActiveNetworkInfo();
        for (NetworkInfo offline : new NetworkInfo[] {null, disconnected}) {
            shadowOf(connectivity).setActiveNetworkInfo(offline);
            ShadowAlertDialog.reset();
            // The first case launches the activity and the second recreates the one retried in the
            // first, so both a launch and a recreate meet the offline check.
            MainActivity activity = offline == null ? start() : controller.recreate().get();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("ইন্টারনেট সংযোগ নেই..!!", shadowOf(dialog).getTitle().toString());
            // The dialog is not cancelable, so back leaves it showing.
            dialog.onBackPressed();
            assertTrue(dialog.isShowing());
            // Only retry is offered: the negative button exists but is hidden.
            assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
            assertEquals("আবার চেষ্টা করুন", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
            shadowOf(connectivity).setActiveNetworkInfo(connected);
            // Clearing the dialog record before the press means that a null afterwards proves the
            // retry, now online, showed no new dialog.
            ShadowAlertDialog.reset();
            press(dialog, DialogInterface.BUTTON_POSITIVE);
            MainActivity retried = controller.get();
            // Retry recreates the activity, so the controller now holds a new instance.
            assertFalse(retried == activity);
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
            // After every retry the static lists still hold one slide and one link, and the slider
            // and grid are not doubled.
            assertEquals(1, BookCatalog.slides.size());
            assertEquals(1, BookCatalog.links.size());
            assertEquals(1, ((ViewGroup) retried.imageSlider).getChildCount());
            assertEquals(107, grid(retried).getChildCount());
        }
    }
}
