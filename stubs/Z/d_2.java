// Stand-in for androidx.lifecycle.viewmodel.ViewModelInitializer: the view model class it builds.
package Z;

public final class d_2 {
    public final Class<?> type;

    public d_2(Class<?> type) {
        this.type = type;
    }
}
