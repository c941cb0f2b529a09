// Stand-in for the drawer toggle's toolbar delegate: puts the indicator on the toolbar.
package compat;

import android.graphics.drawable.Drawable;
import android.widget.Toolbar;

public final class ToggleDelegate {
    public final Toolbar toolbar;

    public ToggleDelegate(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public boolean isIconVisible() {
        return true;
    }

    public void setUpIndicator(Drawable icon, int description) {
        toolbar.setNavigationIcon(icon);
        toolbar.setNavigationContentDescription(description);
    }
}
