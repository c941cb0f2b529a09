// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: 0 horizontal, 1 vertical.
package androidx.recyclerview.widget;

public final class LinearLayoutManager {
    public final int orientation;

    /**
     * Takes no context or reverse flag, unlike the library's constructors.
     */
    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
