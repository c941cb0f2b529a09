package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Holds seventeen id-to-slot entries, numbered 1 to 17, with slot 0 left for the root; views
 * arrive already resolved through the constructor.
 */
public final class PdfViewerBindingImpl extends PdfViewerBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131296412, 1);
        sViewsWithIds.put(2131296663, 2);
        sViewsWithIds.put(2131296664, 3);
        sViewsWithIds.put(2131296336, 4);
        sViewsWithIds.put(2131296362, 5);
        sViewsWithIds.put(2131296353, 6);
        sViewsWithIds.put(2131296674, 7);
        sViewsWithIds.put(2131296335, 8);
        sViewsWithIds.put(2131296361, 9);
        sViewsWithIds.put(2131296729, 10);
        sViewsWithIds.put(2131296346, 11);
        sViewsWithIds.put(2131296347, 12);
        sViewsWithIds.put(2131296682, 13);
        sViewsWithIds.put(2131296405, 14);
        sViewsWithIds.put(2131296791, 15);
        sViewsWithIds.put(2131296499, 16);
        sViewsWithIds.put(2131296747, 17);
    }


    /**
     * Forwards every argument unchanged and in the same order to the base constructor.
     */
    public PdfViewerBindingImpl(View root, RelativeLayout relativeLayout, MaterialButton materialButton, PDFView pDFView, ConstraintLayout constraintLayout,
                                TextView textView, ConstraintLayout constraintLayout2, ImageButton imageButton, ImageButton imageButton2, ImageButton imageButton3,
                                MaterialToolbar materialToolbar, ImageButton imageButton4, FrameLayout frameLayout, PDFView pDFView2, MaterialButton materialButton2,
                                ImageButton imageButton5, MaterialButton materialButton3, ImageButton imageButton6, ImageButton imageButton7) {
        super(root, relativeLayout, materialButton, pDFView, constraintLayout, textView, constraintLayout2, imageButton, imageButton2, imageButton3,
            materialToolbar, imageButton4, frameLayout, pDFView2, materialButton2, imageButton5, materialButton3, imageButton6, imageButton7);
    }

    @Override
    public boolean u0() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void t0() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
