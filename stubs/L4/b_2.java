// Stand-in for kotlin.jvm.internal.ArrayIterator under its R8 name L4.b_2; hands on to the real class.
package L4;

import java.util.Iterator;

@SuppressWarnings("rawtypes")
public final class b_2 implements Iterator {
    private final Iterator iterator;

    public b_2(Object[] array) {
        this.iterator = kotlin.jvm.internal.ArrayIteratorKt.iterator(array);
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
