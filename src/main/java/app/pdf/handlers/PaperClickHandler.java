/*
 * One callback type serves four callers, selected by the type code, and target holds the object it
 * acts on. Code 0 handles back presses in the PDF viewer and leaves fullscreen first when it is
 * active. Codes 1, 2 and any other open a tapped item from a paper list, a language list or a
 * subject list. Each passes the item's extra value as "prefix" and its description as "desc". The
 * target must match the code, or the cast fails with ClassCastException: code 0 needs a
 * PdfViewerActivity, 1 a PaperListFragment, 2 a LanguageFragment, and any other a SubjectFragment.
 */
package app.pdf.handlers;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import com.dratavik.pyp.NotesActivity;
import com.dratavik.pyp.PdfViewerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PaperClickHandler implements Function1 {
    // Selects the action; target is the activity or fragment it acts on.
    public final int type;
    public final Object target;

    public PaperClickHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                OnBackPressedCallback callback = (OnBackPressedCallback) obj;
                Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                PdfViewerActivity pdfViewerActivity = (PdfViewerActivity) target;
                // In fullscreen, a back press only leaves fullscreen; the callback stays enabled,
                // so the next back press comes here again.
                if (pdfViewerActivity.isFullscreen) {
                    pdfViewerActivity.exitFullscreen();
                } else {
                    // The callback is turned off and its listener notified before re-dispatching,
                    // so the dispatcher passes the press on instead of calling this callback
                    // again.
                    callback.isEnabled = false;
                    Function0 enabledChanged = callback.enabledChangedCallback;
                    if (enabledChanged != null) {
                        enabledChanged.invoke();
                    }
                    pdfViewerActivity.getOnBackPressedDispatcher().onBackPressed();
                }
                return Unit.INSTANCE;
            case 1:
                YearItem year = (YearItem) obj;
                Intrinsics.checkNotNullParameter(year, "item");
                PaperListFragment paperListFragment = (PaperListFragment) target;
                Intent intent = new Intent(paperListFragment.getActivity(), PdfViewerActivity.class);
                intent.putExtra("prefix", year.extra);
                intent.putExtra("desc", year.descLan);
                // The "diff" extra differs by caller: "prev" here, "syl" for subjects, and "notes"
                // from NotesActionHandler.
                intent.putExtra("diff", "prev");
                intent.putExtra("suffix", "PLACEHOLDER_SUFFIX");
                paperListFragment.startActivity(intent);
                return Unit.INSTANCE;
            case 2:
                YearItem year2 = (YearItem) obj;
                Intrinsics.checkNotNullParameter(year2, "item");
                LanguageFragment languageFragment = (LanguageFragment) target;
                // Languages open the notes list instead of the viewer and send no "diff" extra.
                Intent intent2 = new Intent(languageFragment.getActivity(), NotesActivity.class);
                intent2.putExtra("prefix", year2.extra);
                intent2.putExtra("desc", year2.descLan);
                intent2.putExtra("suffix", "PLACEHOLDER_SUFFIX");
                languageFragment.startActivity(intent2);
                return Unit.INSTANCE;
            default:
                YearItem year3 = (YearItem) obj;
                Intrinsics.checkNotNullParameter(year3, "item");
                SubjectFragment subjectFragment = (SubjectFragment) target;
                Intent intent3 = new Intent(subjectFragment.getActivity(), PdfViewerActivity.class);
                intent3.putExtra("prefix", year3.extra);
                intent3.putExtra("desc", year3.descLan);
                intent3.putExtra("diff", "syl");
                intent3.putExtra("suffix", "PLACEHOLDER_SUFFIX");
                subjectFragment.startActivity(intent3);
                return Unit.INSTANCE;
        }
    }
}
