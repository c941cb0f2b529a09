// Stand-in for androidx.viewpager2.adapter.FragmentStateAdapter: getItemCount() is the page count,
// observable tells its data observers.
package androidx.viewpager2.adapter;

import android.database.DataSetObservable;

import androidx.fragment.app.Fragment;

import androidx.activity.ComponentActivity;

public abstract class FragmentStateAdapter {
    public final DataSetObservable observable = new DataSetObservable();
    public final ComponentActivity activity;

    public FragmentStateAdapter(ComponentActivity activity) {
        this.activity = activity;
    }

    public abstract int getItemCount();

    public abstract Fragment createFragment(int position);
}
