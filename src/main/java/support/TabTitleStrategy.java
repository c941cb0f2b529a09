package support;

import app.pdf.handlers.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Gives each tab the title that the adapter holds for its page.
 */
public final class TabTitleStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final FragmentPagerAdapter adapter;

    public TabTitleStrategy(FragmentPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // The adapter must hold one title for each page, or get throws IndexOutOfBoundsException.
        tab.setText(adapter.titles.get(position));
    }
}
