// Stand-in for androidx.appcompat.app.ActionBarDrawerToggle: its arrow icon on the toolbar opens
// and closes the start drawer.
package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Toolbar;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.drawerlayout.widget.DrawerLayout;

public final class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    /** The toggle's toolbar delegate: puts the indicator on the toolbar. */
    public static final class ToolbarCompatDelegate {
        public final Toolbar toolbar;

        public ToolbarCompatDelegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        public boolean isNavigationVisible() {
            return true;
        }

        public void setActionBarUpIndicator(Drawable icon, int description) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(description);
        }
    }

    public final DrawerLayout drawerLayout;
    public final ToolbarCompatDelegate delegate;
    public final DrawerArrowDrawable arrowDrawable;
    /**
     * Both descriptions are fixed at 0 here, while the library takes string resource ids for them.
     */
    public final int openDescription = 0;
    public final int closeDescription = 0;
    public boolean warnedIcon;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.drawerLayout = drawerLayout;
        this.delegate = new ToolbarCompatDelegate(toolbar);
        this.arrowDrawable = new DrawerArrowDrawable(activity);
        toolbar.setNavigationOnClickListener(v -> {
            View drawer = drawerLayout.findDrawerWithGravity(Gravity.START);
            if (drawer != null && DrawerLayout.isDrawerOpen(drawer)) {
                drawerLayout.closeDrawers();
            } else {
                drawerLayout.open();
            }
        });
    }

    public void setPosition(float position) {
        arrowDrawable.setProgress(position);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        // The offset goes to the arrow unclamped here; the library clamps it to the range 0 to 1
        // first.
        setPosition(slideOffset);
    }
}
