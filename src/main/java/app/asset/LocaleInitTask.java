/*
 * Runs one of three startup jobs chosen by taskId. Id 0 starts a one-thread pool that runs a new
 * task with id 1. Id 1 writes a profile through ProfileWriter with a fresh ProfileCallback and the
 * shared default sink. Any other id syncs app locales once on Android 13 and newer. It reads the
 * current app locales from the first live AppCompat delegate's LocaleManager and restores the
 * stored tags only when that list is empty. It then marks the sync as checked.
 */
package app.asset;

import android.content.ComponentName;
import android.content.Context;
import android.app.LocaleManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.LocaleList;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.app.AppLocalesStorageHelper;
import androidx.core.os.LocaleListCompat;
import androidx.core.os.LocaleListPlatformWrapper;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class LocaleInitTask implements Runnable {
    public final int taskId;
    public final Context context;

    public LocaleInitTask(Context ctx, int id) {
        this.taskId = id;
        this.context = ctx;
    }
    @Override
    public final void run() {
        Object locales;
        switch (taskId) {
            // The pool has no core threads, at most one worker and a keep-alive of zero. The
            // profile write therefore runs off the calling thread, and the worker need not linger
            // once the queue is empty.
            case 0 -> new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>()).execute(new LocaleInitTask(context, 1));
            case 1 -> {
                ProfileCallback callback = new ProfileCallback();
                LoadCallback sink = ProfileWriter.defaultSink;
                ProfileWriter.writeProfile(context, callback, sink, false);
            }
            default -> {
                int sdk = Build.VERSION.SDK_INT;
                // Below TIRAMISU (API 33) nothing is synced and only the flag at the end is set.
                if (sdk >= Build.VERSION_CODES.TIRAMISU) {
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    final PackageManager pm = context.getPackageManager();
                    // A component not yet enabled means this sync has not run yet; enabling the
                    // component afterwards makes it run once.
                    if (pm.getComponentEnabledSetting(componentName) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                        LocaleListCompat appLocales;
                        if (sdk >= Build.VERSION_CODES.TIRAMISU) {
                            // Locale service of the first live delegate that still has a context
                            Iterator it = AppCompatDelegate.sActivityDelegates.iterator();
                            // locales is reset here, so if no delegate qualifies it stays null and
                            // the app locale list falls back to EMPTY.
                            locales = null;
                            while (it.hasNext()) {
                                // Delegates are held weakly. One that has been collected gives
                                // null and is skipped, as is one whose mContext is null.
                                AppCompatDelegate delegate = (AppCompatDelegate)((WeakReference)it.next()).get();
                                if (delegate == null) {
                                    continue;
                                }
                                Context delegateContext = ((AppCompatDelegateImpl)delegate).mContext;
                                if (delegateContext == null) {
                                    continue;
                                }
                                locales = delegateContext.getSystemService(Context.LOCALE_SERVICE);
                                break;
                            }
                            if (locales != null) {
                                appLocales = new LocaleListCompat(new LocaleListPlatformWrapper(((LocaleManager) locales).getApplicationLocales()));
                            } else {
                                appLocales = LocaleListCompat.EMPTY;
                            }
                        } else {
                            appLocales = AppCompatDelegate.sRequestedAppLocales;
                            if (appLocales == null) {
                                appLocales = LocaleListCompat.EMPTY;
                            }
                        }
                        // Stored tags are pushed to the framework only when it reports no app
                        // locales, so locales it already holds are not overwritten.
                        if (appLocales.impl.list.isEmpty()) {
                            // The stored string is parsed by LocaleList.forLanguageTags as a
                            // comma-separated list of language tags.
                            String str = AppLocalesStorageHelper.readLocales(context);
                            locales = context.getSystemService(Context.LOCALE_SERVICE);
                            if (locales != null)
                                ((LocaleManager) locales).setApplicationLocales(LocaleList.forLanguageTags(str));
                        }
                        // The component is marked enabled so later runs skip the sync.
                        pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                    }
                }
                // Set on every run of this branch, on any API level, whether or not the component
                // was already enabled.
                AppCompatDelegate.sIsFrameworkSyncChecked = true;
            }
        }
    }
}
