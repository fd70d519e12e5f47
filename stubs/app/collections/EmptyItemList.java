// Stand-in for kotlin.collections.EmptyList under the made-up name app.collections.EmptyItemList (the real
// object is internal and final): the one empty, read-only list.
package app.collections;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

@SuppressWarnings("rawtypes")
public final class EmptyItemList extends AbstractList implements RandomAccess, Serializable {
    public static final EmptyItemList INSTANCE = new EmptyItemList();

    private EmptyItemList() {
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
        return INSTANCE;
    }
}
