// Stand-in for androidx.appcompat.app.AppCompatDelegate's shared state: the default night mode
// (applied by AppCompatActivity), the live delegates, the requested app locales and whether they
// were synced.
package androidx.appcompat.app;

import android.util.ArraySet;

import java.lang.ref.WeakReference;

import androidx.core.os.LocaleListCompat;

public abstract class AppCompatDelegate {
    public static final int MODE_NIGHT_NO = 1;
    public static final int MODE_NIGHT_YES = 2;
    public static final int MODE_NIGHT_UNSPECIFIED = -100;
    public static int sDefaultNightMode = MODE_NIGHT_UNSPECIFIED;
    public static final ArraySet<WeakReference<AppCompatDelegate>> sActivityDelegates = new ArraySet<>();
    public static LocaleListCompat sRequestedAppLocales;
    public static boolean sIsFrameworkSyncChecked;

    public static void setDefaultNightMode(int mode) {
        // Activities already running keep their mode here; androidx updates them.
        sDefaultNightMode = mode;
    }
}
