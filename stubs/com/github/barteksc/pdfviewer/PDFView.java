// Stand-in for the PDF viewer widget (a renderer). Loading reads the document with PDFBox, which
// checks the password and counts the pages; the view keeps the current page, position and zoom,
// tells the listener of page changes, and draws a plain placeholder of the page shown.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;

import java.io.IOException;
import java.io.InputStream;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;

public class PDFView extends View {
    /** The zoom, 1 for the page's width. */
    public float zoom = 1f;
    public final AnimationManager animationManager = new AnimationManager();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPageChangeListener listener;
    private int[] pages = new int[0];
    private float position;
    private boolean night;
    private boolean pageSnap;
    private boolean pageFling;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final class AnimationManager {
        /** Zooms from one level to another about the point (centerX, centerY). */
        public void startZoomAnimation(float centerX, float centerY, float from, float to) {
            // This sets the zoom at once, ignoring the centre and start level; the real manager
            // animates it.
            zoom = to;
            invalidate();
        }
    }

    /** The document's settings; load() loads it. */
    public final class Configurator {
        private final InputStream stream;
        public int[] pageNumbers;
        public OnPageChangeListener onPageChangeListener;
        public int defaultPage;
        public boolean swipeHorizontal;
        public String password;
        public DefaultScrollHandle scrollHandle;
        public int j;
        public boolean l;
        public boolean pageFling;
        public boolean pageSnap;
        public boolean nightMode;

        Configurator(InputStream stream) {
            this.stream = stream;
        }

        public void load() throws IOException {
            int total;
            try (InputStream in = stream; PDDocument document = Loader.loadPDF(in.readAllBytes(), password)) {
                total = document.getNumberOfPages();
            }
            int[] selected = pageNumbers;
            if (selected == null) {
                selected = new int[total];
                for (int i = 0; i < total; i++) {
                    selected[i] = i;
                }
            }
            for (int page : selected) {
                if (page < 0 || page >= total) {
                    throw new IOException("No page " + page + " in a document of " + total);
                }
            }
            pages = selected;
            listener = onPageChangeListener;
            PDFView.this.pageFling = pageFling;
            PDFView.this.pageSnap = pageSnap;
            night = nightMode;
            position = Math.max(0, Math.min(defaultPage, pages.length - 1));
            if (listener != null) {
                listener.onPageChanged(getCurrentPage(), pages.length);
            }
            invalidate();
        }
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    public int getPageCount() {
        return pages.length;
    }

    public int getCurrentPage() {
        return (int) position;
    }

    public void setPageSnap(boolean pageSnap) {
        this.pageSnap = pageSnap;
    }

    public void setPageFling(boolean pageFling) {
        this.pageFling = pageFling;
    }

    public void jumpTo(int page, boolean withAnimation) {
        // withAnimation is ignored in this stub; the real viewer animates the move when it is
        // true.
        moveTo(page);
    }

    /** Moves the document by dy pixels; a negative dy moves on towards its end. */
    public void moveRelativeTo(float dx, float dy) {
        // dx is ignored here; the real viewer also moves sideways.
        moveTo(position - dy / Math.max(1, getHeight()));
    }

    /** Where the view is in the document, from 0 at its start to 1 at its last page. */
    public float getPositionOffset() {
        return pages.length < 2 ? 1f : position / (pages.length - 1);
    }

    private void moveTo(float target) {
        if (pages.length == 0) {
            return;
        }
        int before = getCurrentPage();
        position = Math.max(0, Math.min(target, pages.length - 1));
        if (getCurrentPage() != before && listener != null) {
            listener.onPageChanged(getCurrentPage(), pages.length);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(night ? Color.BLACK : Color.WHITE);
        if (pages.length == 0) {
            return;
        }
        paint.setColor(night ? Color.WHITE : Color.BLACK);
        paint.setTextSize(40);
        paint.setTextAlign(Paint.Align.CENTER);
        String text = "Page " + (getCurrentPage() + 1) + " / " + pages.length + "  (" + Math.round(zoom * 100) + "%)";
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f, paint);
    }
}
