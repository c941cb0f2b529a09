// Stand-in for androidx.lifecycle.ViewModelStoreOwner; c() is its store.
package androidx.lifecycle;

import java.util.Map;

public interface Q_2 {
    Map<String, Object> c();
}
