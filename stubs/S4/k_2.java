// Stand-in for the iterator of kotlin.sequences' GeneratorSequence (internal) under its R8 name S4.k_2;
// hands on to the real sequence's iterator.
package S4;

import java.util.Iterator;

public final class k_2 implements Iterator<Object> {
    private final Iterator<?> iterator;

    public k_2(Iterator<?> iterator) {
        this.iterator = iterator;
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
