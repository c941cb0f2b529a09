// Stand-in for androidx.activity.ComponentActivity's base: an executor and a view model store.
package androidx.activity;

import android.app.Activity;

import androidx.lifecycle.Q_2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public abstract class l_2 extends Activity implements Q_2 {
    public final Executor k_3 = Runnable::run;
    private final Map<String, Object> store = new HashMap<>();

    @Override
    public final Map<String, Object> c() {
        return store;
    }
}
