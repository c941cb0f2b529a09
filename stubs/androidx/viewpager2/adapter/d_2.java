// Stand-in for androidx.viewpager2.adapter.FragmentStateAdapter: a() is the page count, a the
// observable of its data observers.
package androidx.viewpager2.adapter;

import android.database.DataSetObservable;

import androidx.fragment.app.Fragment;

import f.j_2;

public abstract class d_2 {
    public final DataSetObservable a = new DataSetObservable();
    public final j_2 activity;

    public d_2(j_2 activity) {
        this.activity = activity;
    }

    public abstract int a();

    public abstract Fragment createFragment(int position);
}
