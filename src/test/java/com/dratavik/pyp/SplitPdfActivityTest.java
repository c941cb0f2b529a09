/*
 * Robolectric tests of the split screen, which stacks two PDFs and lets a divider resize them.
 * open passes both file names and isNight. weight reads a view's LinearLayout weight. touch sends
 * a synthetic event at x 10 and the given y straight to the divider.
 */
package com.dratavik.pyp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplitPdfActivityTest {

    static SplitPdfActivity open() {
        Intent intent = new Intent().putExtra("pdf1", "p22024.pdf").putExtra("pdf2", "ansp22024.pdf")
                .putExtra("suffix", "PLACEHOLDER_SUFFIX").putExtra("isNight", true);
        return Robolectric.buildActivity(SplitPdfActivity.class, intent).setup().get();
    }

    static float weight(View pdfView) {
        return ((LinearLayout.LayoutParams) pdfView.getLayoutParams()).weight;
    }

    static void touch(View divider, int action, float y) {
        divider.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, y, 0));
    }

    @Test
    public void showsBothPdfsOnTheirSavedPages() {
        // Pages come from the pdfPrefs file, keyed by file name. Each view opens on its saved
        // page, both start at weight 0.5, and a jump is written back at once.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("pdfPrefs", Context.MODE_PRIVATE);
        prefs.edit().putInt("p22024.pdf", 1).putInt("ansp22024.pdf", 2).commit();
        SplitPdfActivity activity = open();
        assertEquals(1, activity.binding.firstPdfView.getCurrentPage());
        assertEquals(2, activity.binding.secondPdfView.getCurrentPage());
        assertEquals(0.5f, weight(activity.binding.firstPdfView), 0f);
        activity.binding.secondPdfView.jumpTo(0, false);
        assertEquals(0, prefs.getInt("ansp22024.pdf", -1));
    }

    @Test
    public void dividerMovesPastTheSlopWithinItsBounds() {
        SplitPdfActivity activity = open();
        View divider = activity.binding.divider;
        View top = activity.binding.firstPdfView;
        View bottom = activity.binding.secondPdfView;
        // Moving the pointer no further than the slop leaves the weights alone. Past the slop, a
        // drag of a fifth of the container height shifts the weights by 0.2: top 0.7, bottom 0.3.
        // The weights stay within 0.1 to 0.9.
        int slop = ViewConfiguration.get(activity).getScaledTouchSlop();
        float height = activity.binding.container.getHeight();
        assertTrue(height > 0);
        assertEquals("the divider's click needs VIBRATE", PackageManager.PERMISSION_GRANTED,
                activity.getPackageManager().checkPermission(Manifest.permission.VIBRATE, activity.getPackageName()));
        touch(divider, MotionEvent.ACTION_DOWN, 100);
        touch(divider, MotionEvent.ACTION_MOVE, 100 + slop);
        assertEquals("within the slop nothing moves", 0.5f, weight(top), 0f);
        touch(divider, MotionEvent.ACTION_MOVE, 101 + slop);
        touch(divider, MotionEvent.ACTION_MOVE, 101 + slop + height / 5);
        assertEquals(0.7f, weight(top), 0.001f);
        assertEquals(0.3f, weight(bottom), 0.001f);
        touch(divider, MotionEvent.ACTION_MOVE, 101 + slop + height);
        assertEquals(0.9f, weight(top), 0f);
        touch(divider, MotionEvent.ACTION_MOVE, -height);
        assertEquals(0.1f, weight(top), 0f);
        assertEquals(0.9f, weight(bottom), 0.001f);
        touch(divider, MotionEvent.ACTION_UP, -height);
        // A down and up with no movement between them must leave the weights where the last drag
        // put them.
        touch(divider, MotionEvent.ACTION_DOWN, 100);
        touch(divider, MotionEvent.ACTION_UP, 100);
        assertEquals("a press without a drag moves nothing", 0.1f, weight(top), 0f);
    }
}
