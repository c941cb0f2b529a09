// Stand-in for androidx.viewpager2.widget.ViewPager2: shows the fragment view of the current page,
// keeps the pages within the offscreen limit built, and tells the page-change callbacks of page changes.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class ViewPager2 extends FrameLayout {
    public abstract static class OnPageChangeCallback {
        public void onPageSelected(int position) {
        }
    }

    public static final class CompositeOnPageChangeCallback {
        public final ArrayList<OnPageChangeCallback> callbacks = new ArrayList<>();
    }

    public final CompositeOnPageChangeCallback externalPageChangeCallbacks = new CompositeOnPageChangeCallback();
    private final SparseArray<View> pages = new SparseArray<>();
    private FragmentStateAdapter adapter;
    private int current;
    /**
     * This starts at 1; the library defaults to -1, which leaves offscreen pages to RecyclerView
     * caching, and rejects any other value below 1.
     */
    private int limit = 1;

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentStateAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        pages.clear();
        current = 0;
        showPages();
    }

    public FragmentStateAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        if (item == current) {
            return;
        }
        current = item;
        showPages();
        for (OnPageChangeCallback callback : new ArrayList<>(externalPageChangeCallbacks.callbacks)) {
            callback.onPageSelected(item);
        }
    }

    public int getCurrentItem() {
        return current;
    }

    public void setOffscreenPageLimit(int limit) {
        this.limit = limit;
        showPages();
    }

    private void showPages() {
        if (adapter == null) {
            return;
        }
        for (int i = Math.max(0, current - limit); i < Math.min(adapter.getItemCount(), current + limit + 1); i++) {
            // Built pages are kept and only hidden, never removed, and their fragments are never
            // destroyed, unlike in the library.
            if (pages.get(i) == null) {
                Fragment fragment = adapter.createFragment(i);
                fragment.host = adapter.activity;
                fragment.view = fragment.onCreateView(LayoutInflater.from(getContext()), this);
                pages.put(i, fragment.view);
                addView(fragment.view);
            }
        }
        for (int i = 0; i < pages.size(); i++) {
            pages.valueAt(i).setVisibility(pages.keyAt(i) == current ? VISIBLE : GONE);
        }
    }
}
