// Stand-in for Material's TabLayout: a row of tabs; tapping one selects it and tells the
// selected listeners.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class TabLayout extends LinearLayout {
    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);
    }

    public static final class Tab {
        public final TextView view;
        public int position = -1;

        Tab(TextView view) {
            this.view = view;
        }

        public Tab setText(CharSequence text) {
            view.setText(text);
            return this;
        }
    }

    public final ArrayList<OnTabSelectedListener> selectedListeners = new ArrayList<>();
    private final ArrayList<Tab> tabs = new ArrayList<>();
    private int selected = -1;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Tab newTab() {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setPadding(8, 24, 8, 24);
        Tab tab = new Tab(view);
        view.setOnClickListener(v -> selectTab(tab));
        return tab;
    }

    public void addTab(Tab tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        addView(tab.view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void removeAllTabs() {
        tabs.clear();
        removeAllViews();
    }

    public Tab getTabAt(int index) {
        return tabs.get(index);
    }

    public int getSelectedTabPosition() {
        return selected;
    }

    public void selectTab(Tab tab) {
        setScrollPosition(tab.position, 0f, true, true, true);
        // Every tap reaches the listeners, even on a tab already selected; Material calls
        // onTabReselected for that instead.
        for (OnTabSelectedListener listener : new ArrayList<>(selectedListeners)) {
            listener.onTabSelected(tab);
        }
    }

    /** Marks the tab nearest to position + offset as selected. */
    public void setScrollPosition(int position, float offset, boolean updateSelected, boolean updateIndicator, boolean updateScroll) {
        // The flags are ignored and the selected index changes; Material's setScrollPosition moves
        // only the indicator and highlights, not getSelectedTabPosition.
        selected = Math.round(position + offset);
        for (Tab tab : tabs) {
            tab.view.setSelected(tab.position == selected);
            tab.view.setBackgroundColor(tab.position == selected ? 0x55000000 : 0);
        }
    }
}
