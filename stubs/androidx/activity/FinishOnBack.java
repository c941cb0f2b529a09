// Stand-in for the component activity's fallback back action: with no enabled callback, back
// leaves the activity.
package androidx.activity;

public final class FinishOnBack implements Runnable {
    public final ComponentActivity activity;
    public final int kind;

    public FinishOnBack(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
