// Stand-in for androidx.lifecycle.viewmodel.CreationExtras; b is the empty set of extras.
package Z;

public class a_2 {
    public static final a_2 b = new a_2();
}
