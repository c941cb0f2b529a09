// Stand-in for androidx.collection's set iterator.
package collection;

import java.util.Collection;
import java.util.Iterator;

public final class SmallSetIterator implements Iterator<Object> {
    private final Iterator<?> iterator;

    public SmallSetIterator(Collection<?> set) {
        this.iterator = set.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
