package app.pdf.handlers;

import android.content.SharedPreferences;
import android.view.MenuItem;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.dratavik.pyp.MainActivity;

/**
 * Holds the drawer, activity, navigation view and the dark mode flag for navigation callbacks; the
 * flag is fixed when the object is built.
 */
public final class DrawerState implements NavigationView.OnNavigationItemSelectedListener {
    public final DrawerLayout drawer;
    public final MainActivity activity;
    public final NavigationView navigationView;
    public final boolean isDarkMode;

    public DrawerState(DrawerLayout drawer, MainActivity activity, NavigationView navigationView, boolean isDarkMode) {
        this.drawer = drawer;
        this.activity = activity;
        this.navigationView = navigationView;
        this.isDarkMode = isDarkMode;
    }

    /**
     * The drawer's item flips dark mode: the opposite flag is stored, the drawer closes and the
     * activity is recreated, so it starts again in the other mode.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        SharedPreferences.Editor editor = activity.getPrefs().edit();
        editor.putBoolean("dark_mode", !isDarkMode);
        editor.apply();
        drawer.closeDrawers();
        activity.recreate();
        return true;
    }
}
