// Stand-in for the PDF viewer's default scroll handle; the placeholder view draws none.
package v0;

import android.content.Context;

public final class a_2 {
    public final Context context;

    public a_2(Context context) {
        this.context = context;
    }
}
