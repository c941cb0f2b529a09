/*
 * Supplies one value on demand for the notes screen, chosen by the type code: its private
 * "app_preferences" store, the "prefix" intent extra, the "dark_mode" flag, or a scroll drawable.
 * Code 2 reads activity.preferences and the default code reads activity.prefix, so each of those
 * must be able to produce a value when invoked.
 */
package app.pdf.handlers;

import android.content.Context;
import android.content.SharedPreferences;

import com.dratavik.pyp.NotesActivity;
import com.dratavik.pyp.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsValueSupplier implements Function0 {
    // Selects which value this supplier returns.
    public final int type;
    public final NotesActivity activity;

    public SettingsValueSupplier(NotesActivity notesActivity, int type) {
        this.type = type;
        this.activity = notesActivity;
    }

    @Override
    public final Object invoke() {
        NotesActivity notesActivity = this.activity;
        switch (this.type) {
            case 0:
                return notesActivity.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
            case 1:
                // String.valueOf turns a missing extra into the text "null", not null.
                return String.valueOf(notesActivity.getIntent().getStringExtra("prefix"));
            case 2:
                Object value = notesActivity.preferences.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                // Returns false when "dark_mode" has never been stored.
                return Boolean.valueOf(((SharedPreferences) value).getBoolean("dark_mode", false));
            default:
                // Only "kan" selects scroll_kan; any other prefix, including "null", gets
                // scroll_eng.
                return Intrinsics.areEqual(notesActivity.prefix.getValue(), "kan") ? Integer.valueOf(R.drawable.scroll_kan) : Integer.valueOf(R.drawable.scroll_eng);
        }
    }
}
