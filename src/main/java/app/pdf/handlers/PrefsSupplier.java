/*
 * Supplier whose kind selects the value it returns. Kind 0 gives the private "pdfPrefs"
 * preferences, 1 gives the activity's scaled touch slop in pixels as a boxed int, and any other
 * kind gives the private "app_preferences" preferences.
 */
package app.pdf.handlers;

import android.content.Context;
import android.view.ViewConfiguration;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function0;

public final class PrefsSupplier implements Function0 {
    public final int kind;
    public final AppCompatActivity activity;

    public PrefsSupplier(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                return activity.getSharedPreferences("pdfPrefs", Context.MODE_PRIVATE);
            }
            case 1 -> {
                return ViewConfiguration.get(activity).getScaledTouchSlop();
            }
            default -> {
                return activity.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
            }
        }
    }
}
