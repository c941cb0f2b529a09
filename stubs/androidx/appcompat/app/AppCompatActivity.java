// Stand-in for androidx.appcompat.app.AppCompatActivity: the default night mode (its configuration
// and the app theme of that mode), a toolbar as the framework's action bar, the up button and back
// presses through the dispatcher.
package androidx.appcompat.app;

import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Toolbar;

import androidx.activity.ComponentActivity;

import java.lang.ref.WeakReference;

public class AppCompatActivity extends ComponentActivity {
    private final AppCompatDelegateImpl impl = new AppCompatDelegateImpl(this);
    private final WeakReference<AppCompatDelegate> delegate = new WeakReference<>(impl);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int mode = AppCompatDelegate.sDefaultNightMode;
        // Only these two modes take effect here, by rewriting the resources' configuration and
        // reapplying the app theme; the library's delegate also handles modes such as following
        // the system.
        if (mode == AppCompatDelegate.MODE_NIGHT_NO || mode == AppCompatDelegate.MODE_NIGHT_YES) {
            Configuration config = new Configuration(getResources().getConfiguration());
            int night = mode == AppCompatDelegate.MODE_NIGHT_YES ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
            config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | night;
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
            getTheme().applyStyle(getApplicationInfo().theme, true);
        }
        AppCompatDelegate.sActivityDelegates.add(delegate);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        AppCompatDelegate.sActivityDelegates.remove(delegate);
        super.onDestroy();
    }

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        // A new wrapper comes back on each call, whereas the library returns the delegate's single
        // action bar.
        return getActionBar() == null ? null : new ActionBar(getActionBar());
    }

    @Override
    public boolean onNavigateUp() {
        return onSupportNavigateUp();
    }

    public boolean onSupportNavigateUp() {
        return super.onNavigateUp();
    }
}
