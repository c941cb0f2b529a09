package androidx.activity

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.SavedStateHandlesVM
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactory
import androidx.lifecycle.viewmodel.ViewModelInitializer

/**
 * Each value of kind picks one lazily built object for the activity in owner; owner must be a
 * ComponentActivity for cases 0 to 2, or the cast throws.
 */
class ActivityValueFactory(
    val owner: ViewModelStoreOwner,
    val kind: Int
) : () -> Any? {

    /**
     * The kind passed to the constructor decides which value is built. Each call builds a new
     * object except the last case, which goes through the view model store.
     */
    override fun invoke(): Any? {
        return when (kind) {

            0 -> {
                // ReportFullyDrawn
                val activity = owner as ComponentActivity
                activity.reportFullyDrawn()
                // Returns Unit rather than null, so this kind also works as the reporter's
                // callback.
                Unit
            }

            1 -> {
                val activity: androidx.core.app.ComponentActivity = (owner as ComponentActivity)
                // Passes an ActivityValueFactory with kind = 0, so invoking that reporter calls
                // reportFullyDrawn.
                val reporter = ActivityValueFactory(activity, 0)
                // The reporter's callback is kind 0, so reporting through it ends in this
                // activity's reportFullyDrawn.
                FullyDrawnReporter(activity.reportFullyDrawnExecutor, reporter)
            }

            2 -> {
                val activity = owner as ComponentActivity
                val action = FinishOnBack(activity, 1)
                val dispatcher = OnBackPressedDispatcher(action)
                // Below TIRAMISU the dispatcher is returned without this registration.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Registration has to happen on the main thread
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        // Posted instead of run inline so the registration runs on the main thread
                        // even when the value is first read from a background thread.
                        Handler(Looper.getMainLooper()).post(BackInvokerRegistration(activity, dispatcher, 1))
                    } else {
                        // LifecycleRegistry accepts observers only on the main thread, which is
                        // why the thread is checked first.
                        val observer = BackInvokerObserver(dispatcher, activity)
                        activity.lifecycleRegistry.addObserver(observer)
                    }
                }
                dispatcher
            }

            else -> {
                // Only this case works with any ViewModelStoreOwner. Without a default factory the
                // creation extras are CreationExtras.Empty.
                val activity = owner
                // Any kind other than 0, 1 or 2 falls through here and yields the SavedStateHandlesVM
                // kept under a fixed key in the activity's store, so repeated calls share one instance.
                val factory = InitializerViewModelFactory(*listOf(ViewModelInitializer(SavedStateHandlesVM::class.java)).toTypedArray())
                val store = activity.viewModelStore
                val extras = if (activity is HasDefaultViewModelProviderFactory) activity.defaultViewModelCreationExtras else CreationExtras.Empty
                // The key has to stay the same on every call, or each call would store a separate
                // SavedStateHandlesVM.
                ViewModelProvider(store, factory, extras).get("androidx.lifecycle.internal.SavedStateHandlesVM", SavedStateHandlesVM::class.java)
            }
        }
    }
}
