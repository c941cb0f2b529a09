// Stand-in for androidx.appcompat.app.AppCompatDelegate's shared state: the live delegates, the
// stored app locales and whether they were synced.
package compat;

import android.util.ArraySet;

import java.lang.ref.WeakReference;

import localecompat.LocaleListWrapper;

public abstract class Delegate {
    public static final ArraySet<WeakReference<Delegate>> activeDelegates = new ArraySet<>();
    public static LocaleListWrapper storedLocales;
    public static boolean localesSynced;
}
