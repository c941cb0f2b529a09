// Stand-in for androidx.lifecycle.LifecycleOwnerKt: the activity's scope, cancelled when it is
// destroyed.
package androidx.lifecycle;

import f.j_2;

import kotlinx.coroutines.CoroutineScope;

public final class LifecycleOwnerKt {
    public static CoroutineScope getLifecycleScope(j_2 owner) {
        return owner.lifecycleScope;
    }
}
