/*
 * Base binding for a drawer screen: it holds direct references to the drawer layout, an inner
 * container, the navigation view, tab strip, toolbar and pager, so screen code uses these fields
 * instead of looking the views up. Subclasses pass in views they have already found; this class
 * only stores each in a final field and hands the root to the library base.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

public abstract class DrawerBinding extends androidx.databinding.ViewDataBinding {
    public final DrawerLayout drawerLayout;
    public final LinearLayout container;
    public final NavigationView navigationView;
    public final TabLayout tabLayout;
    public final MaterialToolbar toolbar;
    public final ViewPager2 pager;

    public DrawerBinding(View root, DrawerLayout drawerLayout, LinearLayout container, NavigationView navigationView, TabLayout tabLayout, MaterialToolbar toolbar, ViewPager2 pager) {
        super(root, null);
        this.drawerLayout = drawerLayout;
        this.container = container;
        this.navigationView = navigationView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.pager = pager;
    }
}
