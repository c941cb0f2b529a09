// Stand-in for androidx.activity.ComponentActivity: a lifecycle, the back dispatcher that
// androidx.activity.k_2 builds lazily, and a scope ended with the activity.
package f;

import androidx.activity.B_2;
import androidx.activity.k_2;
import androidx.activity.l_2;
import androidx.lifecycle.LifecycleRegistry;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public class j_2 extends l_2 {
    public final LifecycleRegistry f_3 = new LifecycleRegistry();
    public final CoroutineScope lifecycleScope =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    private final Lazy dispatcher = LazyKt.lazy(new k_2(this, 2));

    public final B_2 i() {
        return (B_2) dispatcher.getValue();
    }

    @Override
    public void onBackPressed() {
        i().c();
    }

    @Override
    protected void onDestroy() {
        CoroutineScopeKt.cancel(lifecycleScope, null);
        super.onDestroy();
    }
}
