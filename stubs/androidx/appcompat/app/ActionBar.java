// Stand-in for androidx.appcompat.app.ActionBar over the framework's action bar.
package androidx.appcompat.app;

/**
 * Unlike the abstract library class, this wraps the framework action bar and forwards each call to
 * it.
 */
public final class ActionBar {
    public final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void setTitle(CharSequence title) {
        bar.setTitle(title);
    }
}
