// Stand-in for androidx.activity.ComponentActivity: a lifecycle, the back dispatcher that
// androidx.activity.ActivityValueFactory builds lazily, and a scope ended with the activity.
package androidx.activity;

import androidx.lifecycle.LifecycleRegistry;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public class ComponentActivity extends androidx.core.app.ComponentActivity {
    /**
     * This registry only stores observers and never moves through lifecycle states, unlike the
     * library's, which dispatches lifecycle events to them.
     */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry();
    public final CoroutineScope lifecycleScope =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    private final Lazy dispatcher = LazyKt.lazy(new ActivityValueFactory(this, 2));

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return (OnBackPressedDispatcher) dispatcher.getValue();
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    protected void onDestroy() {
        CoroutineScopeKt.cancel(lifecycleScope, null);
        super.onDestroy();
    }
}
