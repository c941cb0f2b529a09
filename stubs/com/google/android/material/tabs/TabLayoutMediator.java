// Stand-in for com.google.android.material.tabs.TabLayoutMediator: one tab per page of the pager.
package com.google.android.material.tabs;

import android.database.DataSetObserver;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

public final class TabLayoutMediator {
    public interface TabConfigurationStrategy {
        void onConfigureTab(TabLayout.Tab tab, int position);
    }

    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final TabConfigurationStrategy strategy;
    public boolean attached;
    public FragmentStateAdapter adapter;

    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurationStrategy strategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.strategy = strategy;
    }

    public void populateTabs() {
        tabLayout.removeAllTabs();
        // No tab is selected after the rebuild; Material's populateTabs selects the tab of the
        // pager's current item.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            strategy.onConfigureTab(tab, i);
            tabLayout.addTab(tab);
        }
    }

    /** A page change selects its tab. */
    public static final class TabLayoutOnPageChangeCallback extends ViewPager2.OnPageChangeCallback {
        public final TabLayout tabLayout;

        public TabLayoutOnPageChangeCallback(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void onPageSelected(int position) {
            // Only the highlights move and no tab listener is told; Material selects the tab
            // instead.
            tabLayout.setScrollPosition(position, 0f, true, true, true);
        }
    }

    /** A chosen tab shows its page. */
    public static final class ViewPagerOnTabSelectedListener implements TabLayout.OnTabSelectedListener {
        public final ViewPager2 viewPager;

        public ViewPagerOnTabSelectedListener(ViewPager2 viewPager) {
            this.viewPager = viewPager;
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // This always animates, while Material takes smoothScroll from its constructor.
            viewPager.setCurrentItem(tab.position, true);
        }
    }

    /** The adapter's observer: a data change rebuilds the tabs. */
    public static final class PagerAdapterObserver extends DataSetObserver {
        public final int kind;
        public final TabLayoutMediator mediator;

        public PagerAdapterObserver(int kind, TabLayoutMediator mediator) {
            this.kind = kind;
            this.mediator = mediator;
        }

        @Override
        public void onChanged() {
            mediator.populateTabs();
        }
    }
}
