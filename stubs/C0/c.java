// Stand-in for androidx.lifecycle.viewmodel.InitializerViewModelFactory: builds a view model of a
// class that one of its initializers names.
package C0;

import Z.d_2;

public final class c {
    public final d_2[] initializers;

    public c(d_2... initializers) {
        this.initializers = initializers;
    }

    public <T> T create(Class<T> type) {
        for (d_2 initializer : initializers) {
            if (initializer.type == type) {
                try {
                    return type.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        throw new IllegalArgumentException("No initializer for " + type.getName());
    }
}
