package androidx.activity

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.K_2
import androidx.lifecycle.Q_2
import androidx.lifecycle.h_2

/**
 * Each value of b picks one lazily built object for the activity in c; c must be an f.j_2 for
 * cases 0 to 2, or the cast throws.
 */
class k_2(
    val c: Q_2,
    val b: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (b) {

            0 -> {
                // ReportFullyDrawn
                val activity = c as f.j_2
                activity.reportFullyDrawn()
                Unit
            }

            1 -> {
                val activity: l_2 = (c as f.j_2)
                // Passes a k_2 with b = 0, so invoking that reporter calls reportFullyDrawn.
                val reporter = k_2(activity, 0)
                val savedStateV =
                    t_2(activity.k_3, reporter)
                savedStateV
            }

            2 -> {
                val activity = c as f.j_2
                val action = androidx.activity.c(activity, 1)
                val dispatcher = B_2(action)
                // Below TIRAMISU the dispatcher is returned without this registration.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Registration has to happen on the main thread
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        // Posted instead of run inline so the registration runs on the main thread
                        // even when the value is first read from a background thread.
                        Handler(Looper.getMainLooper()).post(D.l_2(activity, dispatcher, 1))
                    } else {
                        val mix = g(dispatcher, activity)
                        activity.f_3.a(mix)
                    }
                }
                dispatcher
            }

            else -> {
                val activity = c
                // Any b other than 0, 1 or 2 falls through here and yields the K_2 kept under a
                // fixed key in the activity's store, so repeated calls share one instance.
                val factory = C0.c(*listOf(Z.d_2(K_2::class.java)).toTypedArray())
                val store = activity.c()
                val extras = if (activity is h_2) activity.a() else Z.a_2.b
                M.k_2(store, factory, extras).o("androidx.lifecycle.internal.SavedStateHandlesVM", K_2::class.java) as K_2
            }
        }
    }
}
