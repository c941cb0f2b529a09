/*
 * Concrete drawer binding with no data expressions: it forwards the six views to the base
 * unchanged, keeps a fixed id-to-index table, and holds a dirty-flag word whose only uses are
 * answering hasPendingBindings and being cleared by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.dratavik.pyp.R;

public final class DrawerBindingImpl extends DrawerBinding {
    /**
     * Maps five layout ids to indices 1 through 5; index 0 is not assigned here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at zero, so hasPendingBindings reports nothing pending until a bit is set elsewhere.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.mainLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.navView, 5);
    }


    public DrawerBindingImpl(View root, DrawerLayout drawerLayout, LinearLayout container, NavigationView navigationView, TabLayout tabLayout, MaterialToolbar toolbar, ViewPager2 pager) {
        super(root, drawerLayout, container, navigationView, tabLayout, toolbar, pager);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The reset takes the same lock that hasPendingBindings reads under, so a check on another
        // thread sees the cleared word and reports false until some bit is set again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
