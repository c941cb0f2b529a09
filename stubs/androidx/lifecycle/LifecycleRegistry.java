// Stand-in for androidx.lifecycle.LifecycleRegistry: keeps the observers added to it.
package androidx.lifecycle;

import java.util.ArrayList;

public final class LifecycleRegistry {
    public final ArrayList<Object> observers = new ArrayList<>();

    public void addObserver(Object observer) {
        // Only stored; androidx also moves it to the current state.
        observers.add(observer);
    }
}
