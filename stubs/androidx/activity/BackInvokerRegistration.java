// Stand-in for the runnable that registers the back dispatcher's observer on the main thread.
package androidx.activity;

public final class BackInvokerRegistration implements Runnable {
    public final ComponentActivity activity;
    public final OnBackPressedDispatcher dispatcher;
    public final int kind;

    public BackInvokerRegistration(ComponentActivity activity, OnBackPressedDispatcher dispatcher, int kind) {
        this.activity = activity;
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.lifecycleRegistry.addObserver(new BackInvokerObserver(dispatcher, activity));
    }
}
