// Stand-in for androidx.lifecycle.SavedStateHandlesVM, the view model kept under a fixed key.
package androidx.lifecycle;

public final class SavedStateHandlesVM {
}
