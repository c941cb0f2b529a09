/*
 * Turns a note-list tap or a back press on the notes screen into navigation, chosen by the fixed
 * type code. Tapping an item opens the PDF viewer with "notes" as its "diff" extra and passes
 * along the item's description, its extra value and the activity's suffix. A back press does one
 * of two things. If the notes screen came from a shortcut, it restarts the main screen on a stored
 * tab. Otherwise it steps aside so the normal back handling runs.
 */
package app.pdf.handlers;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.activity.OnBackPressedCallback;

import com.dratavik.pyp.MainActivity;
import com.dratavik.pyp.NotesActivity;
import com.dratavik.pyp.PdfViewerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NotesActionHandler implements Function1 {
    // 0: open a note item, otherwise: back press handling.
    public final int type;
    public final NotesActivity activity;

    public NotesActionHandler(NotesActivity notesActivity, int type) {
        this.type = type;
        this.activity = notesActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        NotesActivity notesActivity = this.activity;
        switch (this.type) {
            case 0:
                YearItem yearItem = (YearItem) obj;
                Intrinsics.checkNotNullParameter(yearItem, "item");
                Intent intent = new Intent(notesActivity, PdfViewerActivity.class);
                intent.putExtra("diff", "notes");
                intent.putExtra("desc", yearItem.descLan);
                String suffix = notesActivity.suffix;
                // suffix must be set before any item is tapped; if it is still null, the call
                // throws instead of starting the viewer.
                if (suffix == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("suffix");
                    throw null;
                }
                intent.putExtra("suffix", suffix);
                intent.putExtra("prefix", yearItem.extra);
                notesActivity.startActivity(intent);
                return Unit.INSTANCE;
            default:
                OnBackPressedCallback callback = (OnBackPressedCallback) obj;
                Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                // When opened from a shortcut, there is no earlier screen in this task to go back
                // to, so the main activity is started in place of one.
                if (notesActivity.openedFromShortcut) {
                    Object value = notesActivity.preferences.getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                    // Saves 2 under "frag" in the activity's preferences before the main activity
                    // is started, with "pinShortcut" set to false on the intent.
                    SharedPreferences.Editor editor = ((SharedPreferences) value).edit();
                    editor.putInt("frag", 2);
                    editor.apply();
                    Intent intent2 = new Intent(notesActivity, MainActivity.class);
                    // The new task replaces this one, so back does not return here.
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent2.putExtra("pinShortcut", false);
                    notesActivity.startActivity(intent2);
                } else {
                    // The callback must be disabled, and its listener told, before re-dispatching;
                    // otherwise onBackPressed would route straight back into this callback and
                    // nothing would close.
                    callback.isEnabled = false;
                    Function0 enabledChanged = callback.enabledChangedCallback;
                    if (enabledChanged != null) {
                        enabledChanged.invoke();
                    }
                    notesActivity.getOnBackPressedDispatcher().onBackPressed();
                }
                return Unit.INSTANCE;
        }
    }
}
