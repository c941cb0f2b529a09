package app.pdf.handlers;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.dratavik.pyp.MainActivity;

import navigation.NavigationListener;

/**
 * Holds the drawer, activity, navigation view and open flag for navigation callbacks; the flag is
 * fixed when the object is built.
 */
public final class DrawerState implements NavigationListener {
    public final DrawerLayout drawer;
    public final MainActivity activity;
    public final NavigationView navigationView;
    public final boolean drawerOpen;

    public DrawerState(DrawerLayout drawer, MainActivity activity, NavigationView navigationView, boolean drawerOpen) {
        this.drawer = drawer;
        this.activity = activity;
        this.navigationView = navigationView;
        this.drawerOpen = drawerOpen;
    }
}
