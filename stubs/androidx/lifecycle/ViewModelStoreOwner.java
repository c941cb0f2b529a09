// Stand-in for androidx.lifecycle.ViewModelStoreOwner.
package androidx.lifecycle;

import java.util.Map;

public interface ViewModelStoreOwner {
    /**
     * A plain map stands in for ViewModelStore.
     */
    Map<String, Object> getViewModelStore();
}
