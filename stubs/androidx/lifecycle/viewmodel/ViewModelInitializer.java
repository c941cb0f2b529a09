// Stand-in for androidx.lifecycle.viewmodel.ViewModelInitializer: the view model class it builds.
package androidx.lifecycle.viewmodel;

public final class ViewModelInitializer {
    public final Class<?> type;

    public ViewModelInitializer(Class<?> type) {
        this.type = type;
    }
}
