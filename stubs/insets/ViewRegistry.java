// Stand-in for androidx.core.view.ViewCompat's registry of views.
package insets;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static final WeakHashMap views = new WeakHashMap();
}
