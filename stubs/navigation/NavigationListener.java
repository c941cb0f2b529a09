// Stand-in for NavigationView.OnNavigationItemSelectedListener.
package navigation;

import android.view.MenuItem;

public interface NavigationListener {
    boolean onNavigationItemSelected(MenuItem item);
}
