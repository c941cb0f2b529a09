// Stand-in for androidx.lifecycle.ViewModelProvider: one view model per key in the store.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.InitializerViewModelFactory;

import java.util.Map;

public final class ViewModelProvider {
    public final Map<String, Object> store;
    public final InitializerViewModelFactory factory;
    public final CreationExtras extras;

    public ViewModelProvider(Map<String, Object> store, InitializerViewModelFactory factory, CreationExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public <T> T get(String key, Class<T> type) {
        Object model = store.get(key);
        if (!type.isInstance(model)) {
            // The extras are not passed to the factory here, unlike the library, which creates the
            // model with them.
            model = factory.create(type);
            store.put(key, model);
        }
        return type.cast(model);
    }
}
