// Stand-in for kotlin.collections.EmptyList under its R8 name u3.u (the G3 build's name; the real object
// is internal and final): the one empty, read-only list.
package u3;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

@SuppressWarnings("rawtypes")
public final class u extends AbstractList implements RandomAccess, Serializable {
    public static final u k = new u();

    private u() {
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
        return k;
    }
}
