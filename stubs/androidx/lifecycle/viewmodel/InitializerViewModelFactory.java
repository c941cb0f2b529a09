// Stand-in for androidx.lifecycle.viewmodel.InitializerViewModelFactory: builds a view model of a
// class that one of its initializers names.
package androidx.lifecycle.viewmodel;

public final class InitializerViewModelFactory {
    public final ViewModelInitializer[] initializers;

    public InitializerViewModelFactory(ViewModelInitializer... initializers) {
        this.initializers = initializers;
    }

    public <T> T create(Class<T> type) {
        for (ViewModelInitializer initializer : initializers) {
            if (initializer.type == type) {
                try {
                    // The initializer's own code is skipped, and a no-argument constructor builds
                    // the model by reflection instead.
                    return type.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        throw new IllegalArgumentException("No initializer for " + type.getName());
    }
}
