/*
 * Loads two asset PDFs named by the intent, the first above the second, with the same password and
 * night mode, each opening on its saved page and saving every page it shows. Both panes start with
 * equal weights; the container's layout listener and the divider's touch listener share mutable
 * Ref boxes, so the height measured on layout and the weight changed by dragging reach the same
 * layout parameters.
 */
package com.dratavik.pyp;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.pdf.handlers.PrefsSupplier;
import app.pdf.handlers.SplitTouchListener;

import app.ui.binding.PdfContentBinding;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.IOException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Ref.IntRef;

/**
 * Shows a question paper above its answers; dragging the divider between them shares the height.
 */
public final class SplitPdfActivity extends AppCompatActivity {

    /**
     * Both values are built on first read; touchSlop is passed on as a Lazy, so it is only built
     * if the divider listener reads it.
     */
    public final Lazy pdfPrefs = LazyKt.lazy(new PrefsSupplier(this, 0));
    public final Lazy touchSlop = LazyKt.lazy(new PrefsSupplier(this, 1));
    public PdfContentBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (PdfContentBinding) DataBindingUtil.setContentView(this, R.layout.activity_split_pdf);
        String password = getIntent().getStringExtra("suffix");
        boolean isNight = getIntent().getBooleanExtra("isNight", false);
        load(binding.firstPdfView, getIntent().getStringExtra("pdf1"), password, isNight);
        load(binding.secondPdfView, getIntent().getStringExtra("pdf2"), password, isNight);
        LinearLayout.LayoutParams topParams = (LinearLayout.LayoutParams) binding.firstPdfView.getLayoutParams();
        LinearLayout.LayoutParams bottomParams = (LinearLayout.LayoutParams) binding.secondPdfView.getLayoutParams();
        // Equal weights of 0.5 give the panes equal height, and the weight box below starts at the
        // same value so a drag begins from the middle.
        topParams.weight = 0.5f;
        bottomParams.weight = 0.5f;
        FloatRef weight = new FloatRef();
        weight.element = 0.5f;
        // The divider moves only once the layout knows its height.
        IntRef pane = new IntRef();
        FloatRef paneHeight = new FloatRef();
        LinearLayout layout = binding.container;
        // Runs on every layout pass, so the stored height follows size changes such as rotation.
        layout.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            pane.element = bottom - top;
            paneHeight.element = bottom - top;
        });
        // The new Ref boxes start at 0 and false, and only the listener holds them.
        binding.divider.setOnTouchListener(new SplitTouchListener(new FloatRef(), binding.divider, new BooleanRef(),
                getSystemService(Vibrator.class), pane, paneHeight, new FloatRef(), new FloatRef(), weight,
                topParams, bottomParams, layout, touchSlop));
    }

    /** Loads an asset PDF on the page saved for it, and saves each page it shows. */
    private void load(PDFView view, String name, String password, boolean isNight) {
        SharedPreferences prefs = (SharedPreferences) pdfPrefs.getValue();
        try {
            // open throws IOException for a missing asset, which reaches the catch and leaves this
            // view empty.
            PDFView.Configurator configurator = view.fromStream(getAssets().open(name));
            // The page saved under the asset name, or page 0 the first time.
            configurator.defaultPage = prefs.getInt(name, 0);
            configurator.password = password;
            configurator.nightMode = isNight;
            // apply writes the page in the background, so each page change costs no disk wait on
            // the UI thread.
            configurator.onPageChangeListener = (page, pageCount) -> prefs.edit().putInt(name, page).apply();
            configurator.load();
        } catch (IOException e) {
            Toast.makeText(this, "Error Occurred, Please report in our Telegram Group ", Toast.LENGTH_LONG).show();
        }
    }
}
