// Stand-in for the PDF viewer's default scroll handle; the placeholder view draws none.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;

/**
 * This is not a view, unlike the library's handle.
 */
public final class DefaultScrollHandle {
    public final Context context;

    public DefaultScrollHandle(Context context) {
        this.context = context;
    }
}
