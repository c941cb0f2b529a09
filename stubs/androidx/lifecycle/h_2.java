// Stand-in for androidx.lifecycle.HasDefaultViewModelProviderFactory; a() gives its extras.
package androidx.lifecycle;

import Z.a_2;

public interface h_2 {
    a_2 a();
}
