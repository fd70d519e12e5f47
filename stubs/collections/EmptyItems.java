// Stand-in for kotlin.collections.EmptyList under the made-up name collections.EmptyItems (the real object
// is internal and final): the one empty, read-only list.
package collections;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

@SuppressWarnings("rawtypes")
public final class EmptyItems extends AbstractList implements RandomAccess, Serializable {
    public static final EmptyItems instance = new EmptyItems();

    private EmptyItems() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + '.');
    }

    @Override
    public int size() {
        return 0;
    }

    private Object readResolve() {
        return instance;
    }
}
