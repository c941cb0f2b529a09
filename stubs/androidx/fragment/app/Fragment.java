// Stand-in for androidx.fragment.app.Fragment: onCreateView() makes its view, getActivity() is its
// activity.
package androidx.fragment.app;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;

public class Fragment {
    public ComponentActivity host;
    public View view;

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public final ComponentActivity getActivity() {
        return host;
    }

    /**
     * With no host this throws NullPointerException; the library throws IllegalStateException.
     */
    public void startActivity(Intent intent) {
        host.startActivity(intent);
    }
}
