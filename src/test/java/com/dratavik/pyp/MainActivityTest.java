/*
 * Robolectric tests of the main screen. They cover the toolbar title, the tabs over a ViewPager2
 * of lists, the navigation drawer and back handling, the dark-mode toggle, saving and restoring
 * the tab, row clicks that start the viewer or notes activities, and the published dynamic
 * shortcuts. Helpers start the activity with a given intent and drain the looper, find the pager's
 * visible page, read a row's label, and click the toolbar's navigation button; NotesActivityTest
 * reuses the last of these. Views are reached through the activity's binding field.
 */
package com.dratavik.pyp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() drives create, start and resume; idling afterwards runs anything those callbacks
     * posted before the assertions read the views.
     */
    static MainActivity start(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The list on the page that the pager shows. */
    static ViewGroup shownList(MainActivity activity) {
        // Returns the first visible direct child of the pager. When none is visible it throws an
        // AssertionError, so the test fails with a clear message instead of a null cast.
        ViewPager2 pager = activity.binding.pager;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getVisibility() == View.VISIBLE) {
                return (ViewGroup) pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page shown");
    }

    /**
     * Assumes each row is a ViewGroup whose second child, at index 1, is the TextView holding the
     * label; any other row layout fails with a ClassCastException or a null.
     */
    static String rowText(ViewGroup list, int row) {
        return ((TextView) ((ViewGroup) list.getChildAt(row)).getChildAt(1)).getText().toString();
    }

    /**
     * Treats the toolbar's first ImageButton child as the navigation icon. Here the click toggles
     * the drawer; in NotesActivityTest it acts as up.
     */
    static void clickNavigationIcon(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no navigation icon");
    }

    @Test
    public void startShowsTitleTabsAndSubjects() {
        MainActivity activity = start(new Intent());
        assertEquals("Previous Year Papers", activity.getActionBar().getTitle().toString());
        assertEquals(3, activity.binding.tabLayout.getChildCount());
        assertEquals("Question\nPapers", activity.binding.tabLayout.getTabAt(1).view.getText().toString());
        assertEquals(0, activity.binding.tabLayout.getSelectedTabPosition());
        ViewGroup subjects = shownList(activity);
        assertEquals(12, subjects.getChildCount());
        assertEquals("Kannada", rowText(subjects, 0));
        assertEquals("Marathi", rowText(subjects, 11));
        // With no dark_mode preference set, the drawer-arrow icon's paint is expected to be black.
        assertEquals(Color.BLACK, ((DrawerArrowDrawable) activity.binding.toolbar.getNavigationIcon()).paint.getColor());
    }

    @Test
    public void drawerOpensClosesAndBackClosesItBeforeLeaving() {
        MainActivity activity = start(new Intent());
        DrawerLayout drawer = activity.binding.drawerLayout;
        View nav = drawer.findDrawerWithGravity(Gravity.START);
        // The first click opens the start drawer and the second closes it. With the drawer open,
        // back only closes it and the activity stays; a second back finishes the activity.
        clickNavigationIcon(activity.binding.toolbar);
        assertTrue(DrawerLayout.isDrawerOpen(nav));
        clickNavigationIcon(activity.binding.toolbar);
        assertFalse(DrawerLayout.isDrawerOpen(nav));
        drawer.open();
        activity.onBackPressed();
        assertFalse(DrawerLayout.isDrawerOpen(nav));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** The theme's primary text colour, and whether it is light. */
    static boolean lightText(Activity activity) {
        TypedArray colors = activity.getTheme().obtainStyledAttributes(new int[] {android.R.attr.textColorPrimary});
        int color = colors.getColor(0, 0);
        colors.recycle();
        return Color.luminance(color) > 0.5f;
    }

    @Test
    public void freshStartInDarkModeAndTheDrawerItemFlipsIt() {
        // commit() writes synchronously, unlike apply(), so the preference is stored before the
        // activity is built and reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
                .edit().putBoolean("dark_mode", true).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(lightText(controller.get()));
        // Clicking child 1 of the navigation view must store dark_mode as false. After recreate,
        // the configuration's night bits must be NIGHT_NO and the theme's text must no longer be
        // light.
        controller.get().binding.navigationView.getChildAt(1).performClick();
        assertFalse(controller.get().getPrefs().getBoolean("dark_mode", true));
        controller.recreate();
        int night = controller.get().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        assertEquals(Configuration.UI_MODE_NIGHT_NO, night);
        assertFalse(lightText(controller.get()));
    }

    @Test
    public void tabsFollowPagesAndTheTabIsRestored() {
        MainActivity activity = start(new Intent());
        // Syncing runs both ways: tapping tab 2 moves the pager, and moving the pager to page 1
        // selects tab 1.
        activity.binding.tabLayout.getTabAt(2).view.performClick();
        assertEquals(2, activity.binding.pager.getCurrentItem());
        assertEquals("English Version", rowText(shownList(activity), 0));
        activity.binding.pager.setCurrentItem(1, true);
        assertEquals(1, activity.binding.tabLayout.getSelectedTabPosition());
        assertEquals(17, shownList(activity).getChildCount());
        // onPause must save the current page, so a plain fresh start opens on page 1. An int
        // "shortcut" extra of 2 overrides the saved page.
        activity.onPause();
        assertEquals(1, start(new Intent()).binding.pager.getCurrentItem());
        assertEquals(2, start(new Intent().putExtra("shortcut", 2)).binding.pager.getCurrentItem());
    }

    @Test
    public void rowsOpenTheirScreens() {
        MainActivity activity = start(new Intent());
        // On the subjects page, row 2 opens PdfViewerActivity with diff "syl" and the subject's
        // prefix and name. On the papers page, row 10 passes a file name as prefix with diff
        // "prev". Rows on the third page open NotesActivity instead.
        shownList(activity).getChildAt(2).performClick();
        Intent subject = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), subject.getComponent().getClassName());
        assertEquals("mat", subject.getStringExtra("prefix"));
        assertEquals("Maths", subject.getStringExtra("desc"));
        assertEquals("syl", subject.getStringExtra("diff"));
        assertNotNull(subject.getStringExtra("suffix"));
        // Passing false switches the page at once, without waiting on a scroll animation.
        activity.binding.pager.setCurrentItem(1, false);
        shownList(activity).getChildAt(10).performClick();
        Intent paper = shadowOf(activity).getNextStartedActivity();
        assertEquals("p2019.pdf", paper.getStringExtra("prefix"));
        assertEquals("prev", paper.getStringExtra("diff"));
        activity.binding.pager.setCurrentItem(2, false);
        shownList(activity).getChildAt(1).performClick();
        Intent notes = shadowOf(activity).getNextStartedActivity();
        assertEquals(NotesActivity.class.getName(), notes.getComponent().getClassName());
        assertEquals("kan", notes.getStringExtra("prefix"));
    }

    @Test
    public void shortcutsArePublishedForTheThreeTabs() throws InterruptedException {
        start(new Intent());
        ShortcutManager manager = RuntimeEnvironment.getApplication().getSystemService(ShortcutManager.class);
        // Polls up to 100 times, 50 ms apart (about 5 s in total), idling the main looper each
        // round. This allows for the shortcuts arriving later than start, and the loop stops as
        // soon as the list is non-empty.
        for (int i = 0; i < 100 && manager.getDynamicShortcuts().isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<ShortcutInfo> shortcuts = manager.getDynamicShortcuts();
        assertEquals(3, shortcuts.size());
        // get() throws NoSuchElementException if no shortcut has the id "papers". Its extra of 1
        // matches the papers tab index used by the restore test.
        ShortcutInfo papers = shortcuts.stream().filter(s -> s.getId().equals("papers")).findFirst().get();
        assertEquals("Question Papers", papers.getShortLabel().toString());
        assertEquals(1, papers.getIntent().getIntExtra("shortcut", -1));
        assertEquals(MainActivity.class.getName(), papers.getIntent().getComponent().getClassName());
    }
}
