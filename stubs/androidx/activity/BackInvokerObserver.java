// Stand-in for the lifecycle observer that hands the window's back invoker to the dispatcher. The
// app does not opt into predictive back, so back presses reach the dispatcher through
// onBackPressed and this observer has no work.
package androidx.activity;

public final class BackInvokerObserver {
    public final OnBackPressedDispatcher dispatcher;
    public final ComponentActivity activity;

    public BackInvokerObserver(OnBackPressedDispatcher dispatcher, ComponentActivity activity) {
        this.dispatcher = dispatcher;
        this.activity = activity;
    }
}
