// Stand-in for androidx.appcompat.app.AppCompatActivity: the default night mode (its configuration
// and the app theme of that mode), a toolbar as the framework's action bar, the up button and back
// presses through the dispatcher.
package compat;

import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Toolbar;

import appbar.BarCompat;

import androidx.activity.ComponentActivity;

import java.lang.ref.WeakReference;

public class CompatActivity extends ComponentActivity {
    private final DelegateImpl impl = new DelegateImpl(this);
    private final WeakReference<Delegate> delegate = new WeakReference<>(impl);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (NightModes.mode == 1 || NightModes.mode == 2) {
            Configuration config = new Configuration(getResources().getConfiguration());
            int night = NightModes.mode == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
            config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | night;
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
            getTheme().applyStyle(getApplicationInfo().theme, true);
        }
        Delegate.activeDelegates.add(delegate);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        Delegate.activeDelegates.remove(delegate);
        super.onDestroy();
    }

    public void setToolbar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public BarCompat getBar() {
        return getActionBar() == null ? null : new BarCompat(getActionBar());
    }

    @Override
    public boolean onNavigateUp() {
        return handleNavigateUp();
    }

    public boolean handleNavigateUp() {
        return super.onNavigateUp();
    }
}
