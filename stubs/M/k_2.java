// Stand-in for androidx.lifecycle.ViewModelProvider: one view model per key in the store.
package M;

import C0.c;
import Z.a_2;

import java.util.Map;

public final class k_2 {
    public final Map<String, Object> store;
    public final c factory;
    public final a_2 extras;

    public k_2(Map<String, Object> store, c factory, a_2 extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public <T> T o(String key, Class<T> type) {
        Object model = store.get(key);
        if (!type.isInstance(model)) {
            model = factory.create(type);
            store.put(key, model);
        }
        return type.cast(model);
    }
}
