/*
 * ViewPager2 adapter backed by two parallel lists. addFragment appends a fragment and its title at
 * the same index, the page count is the fragment count, and each position returns the stored
 * instance rather than a new fragment.
 */
package app.pdf.handlers;

import androidx.fragment.app.Fragment;

import com.dratavik.pyp.MainActivity;

import java.util.ArrayList;

public final class FragmentPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();

    public FragmentPagerAdapter(MainActivity activity) { super(activity); }

    @Override
    public final int getItemCount() { return fragments.size(); }

    @Override
    public final Fragment createFragment(int position) { return fragments.get(position); }

    public final void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }
}
