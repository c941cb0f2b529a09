package app.result;

import androidx.fragment.app.A_2;

import support.Utils;

/**
 * Plain holder that pairs a fragment with a value; neither field is checked for null.
 */
public final class FragmentPair {
    public final A_2 fragment;
    public final Utils value;

    public FragmentPair(A_2 fragment, Utils value) {
        this.fragment = fragment;
        this.value = value;
    }
}
