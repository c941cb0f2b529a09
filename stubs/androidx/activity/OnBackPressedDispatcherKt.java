// Stand-in for androidx.activity.OnBackPressedDispatcherKt: addCallback with a lambda.
package androidx.activity;

import kotlin.jvm.functions.Function1;

public final class OnBackPressedDispatcherKt {
    /** Adds an enabled callback that hands each back press to onBack. */
    public static void addCallback(OnBackPressedDispatcher dispatcher, ComponentActivity owner, Function1 onBack) {
        // owner is ignored here; androidx ties the callback to the owner's lifecycle.
        dispatcher.addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBack.invoke(this);
            }
        });
    }
}
