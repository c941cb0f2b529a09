// Stand-in for androidx.core.app.ComponentActivity, the base of androidx.activity.ComponentActivity:
// here it holds the executor of the fully drawn reporter and the view model store.
package androidx.core.app;

import android.app.Activity;

import androidx.lifecycle.ViewModelStoreOwner;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public abstract class ComponentActivity extends Activity implements ViewModelStoreOwner {
    public final Executor reportFullyDrawnExecutor = Runnable::run;
    private final Map<String, Object> store = new HashMap<>();

    @Override
    public final Map<String, Object> getViewModelStore() {
        return store;
    }
}
