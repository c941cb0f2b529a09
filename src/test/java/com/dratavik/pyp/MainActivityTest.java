package com.dratavik.pyp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static MainActivity start(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static ViewGroup page(MainActivity activity, int position) {
        ViewPager2 pager = activity.binding.pager;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getVisibility() == View.VISIBLE) {
                return (ViewGroup) pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page shown");
    }

    static String rowText(ViewGroup list, int row) {
        return ((TextView) ((ViewGroup) list.getChildAt(row)).getChildAt(1)).getText().toString();
    }

    @Test
    public void startShowsTitleTabsAndSubjects() {
        MainActivity activity = start(new Intent());
        assertEquals("Previous Year Papers", activity.getActionBar().getTitle().toString());
        TabLayout tabs = activity.binding.tabLayout;
        assertEquals(3, tabs.getChildCount());
        assertEquals("Question\nPapers", tabs.getTabAt(1).view.getText().toString());
        assertEquals(0, tabs.getSelectedTabPosition());
        ViewGroup subjects = page(activity, 0);
        assertEquals(12, subjects.getChildCount());
        assertEquals("Kannada", rowText(subjects, 0));
        assertEquals("Marathi", rowText(subjects, 11));
    }
}
