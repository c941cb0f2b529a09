/*
 * Robolectric tests of the notes list screen, which is opened with prefix, desc, suffix and
 * shortcut extras. They check the title built from desc, the row count for each prefix, and that a
 * row starts PdfViewerActivity with a path under the prefix. They also cover the share, pin and
 * exit menu actions, and how back and up differ depending on whether the screen was opened from a
 * shortcut.
 */
package com.dratavik.pyp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotesActivityTest {

    /**
     * Here "shortcut" is a boolean, unlike the int extra of the same name that MainActivity reads.
     */
    static NotesActivity open(String prefix, boolean fromShortcut) {
        Intent intent = new Intent().putExtra("prefix", prefix).putExtra("desc", "Kannada")
                .putExtra("suffix", "PLACEHOLDER_SUFFIX").putExtra("shortcut", fromShortcut);
        NotesActivity activity = Robolectric.buildActivity(NotesActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void listsTheLanguagesNotesUnderItsTitle() {
        NotesActivity activity = open("kan", false);
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        TextView title = activity.findViewById(R.id.titleText);
        assertEquals("Kannada Notes", title.getText().toString());
        // The title TextView sits two levels below the toolbar, which is its grandparent.
        assertEquals(toolbar, title.getParent().getParent());
        assertTrue((activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        ViewGroup list = activity.findViewById(R.id.recyclerView);
        // "kan" lists 8 rows and "eng" lists 4, so the set of rows depends on the prefix.
        assertEquals(8, list.getChildCount());
        assertNotNull(list.getLayoutAnimation());
        assertEquals(4, ((ViewGroup) open("eng", false).findViewById(R.id.recyclerView)).getChildCount());
    }

    @Test
    public void rowOpensTheViewer() {
        NotesActivity activity = open("eng", false);
        ((ViewGroup) activity.findViewById(R.id.recyclerView)).getChildAt(3).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("notes", intent.getStringExtra("diff"));
        assertEquals("eng/sci.pdf", intent.getStringExtra("prefix"));
        assertEquals("Science", intent.getStringExtra("desc"));
        assertEquals("PLACEHOLDER_SUFFIX", intent.getStringExtra("suffix"));
    }

    @Test
    public void menuSharesExitsAndPinsAShortcut() {
        NotesActivity activity = open("kan", false);
        // The menu actions are driven through onOptionsItemSelected with RoboMenuItem, with no
        // menu inflated. Share must start a chooser whose inner intent's text contains the package
        // name.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.share));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("com.dratavik.pyp"));
        // Pinning must register exactly one pinned shortcut whose intent reopens this prefix with
        // shortcut set to true, and it must toast the add-button hint.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.addPin));
        List<ShortcutInfo> pinned = activity.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals(1, pinned.size());
        Intent reopen = pinned.get(0).getIntent();
        assertEquals("kan", reopen.getStringExtra("prefix"));
        assertTrue(reopen.getBooleanExtra("shortcut", false));
        assertEquals("Tap the 'Add' button to create a shortcut on the home screen", ShadowToast.getTextOfLatestToast());
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.exit));
        assertEquals("All the Best for your Exams!", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fromAShortcutBackAndUpOpenTheNotesTab() {
        // Opened from a shortcut, back starts MainActivity in a new, cleared task and stores 2
        // under "frag" in app_preferences, the index of the notes tab. Up starts MainActivity as
        // well without finishing. When opened from the list, back simply finishes.
        NotesActivity activity = open("kan", true);
        activity.onBackPressed();
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
        assertEquals(2, activity.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).getInt("frag", 0));
        MainActivityTest.clickNavigationIcon(activity.findViewById(R.id.toolbar));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.isFinishing());
        NotesActivity fromList = open("kan", false);
        fromList.onBackPressed();
        assertTrue(fromList.isFinishing());
    }
}
