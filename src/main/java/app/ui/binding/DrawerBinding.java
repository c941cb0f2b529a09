package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for a drawer layout holding a toolbar, tabs, a pager and a navigation view.
 */
public abstract class DrawerBinding extends androidx.databinding.ViewDataBinding {
    public final DrawerLayout drawerLayout;
    public final LinearLayout container;
    public final NavigationView navigationView;
    public final TabLayout tabLayout;
    public final MaterialToolbar toolbar;
    public final ViewPager2 pager;

    /**
     * Parameters map one-to-one, in order, onto the six final fields.
     */
    public DrawerBinding(View obj, DrawerLayout drawerLayout2, LinearLayout linearLayout, NavigationView navigationView2, TabLayout tabLayout2, MaterialToolbar materialToolbar, ViewPager2 viewPager2) {
        super(obj, null);
        this.drawerLayout = drawerLayout2;
        this.container = linearLayout;
        this.navigationView = navigationView2;
        this.tabLayout = tabLayout2;
        this.toolbar = materialToolbar;
        this.pager = viewPager2;
    }
}
