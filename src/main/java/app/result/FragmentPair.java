/*
 * Pairs a Fragment with an arbitrary value, both fixed at construction.
 */
package app.result;

import androidx.fragment.app.Fragment;

public final class FragmentPair {
    public final Fragment fragment;
    public final Object value;

    public FragmentPair(Fragment fragment, Object value) {
        this.fragment = fragment;
        this.value = value;
    }
}
