// Stand-in for androidx.lifecycle.LifecycleOwnerKt: the activity's scope, cancelled when it is
// destroyed.
package androidx.lifecycle;

import androidx.activity.ComponentActivity;

import kotlinx.coroutines.CoroutineScope;

public final class LifecycleOwnerKt {
    public static CoroutineScope getLifecycleScope(ComponentActivity owner) {
        return owner.lifecycleScope;
    }
}
