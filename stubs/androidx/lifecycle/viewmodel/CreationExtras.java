// Stand-in for androidx.lifecycle.viewmodel.CreationExtras; Empty is the empty set of extras.
package androidx.lifecycle.viewmodel;

public class CreationExtras {
    public static final CreationExtras Empty = new CreationExtras();
}
