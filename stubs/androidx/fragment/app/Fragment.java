// Stand-in for androidx.fragment.app.Fragment: t() makes its view, h() is its activity.
package androidx.fragment.app;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import f.j_2;

public class Fragment {
    public j_2 host;
    public View view;

    public View t(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public final j_2 h() {
        return host;
    }

    public void startActivity(Intent intent) {
        host.startActivity(intent);
    }
}
