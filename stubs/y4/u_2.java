// Stand-in for kotlin.collections.EmptyList under its R8 name y4.u_2 (the real object is internal and
// final): the one empty, read-only list.
package y4;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

@SuppressWarnings("rawtypes")
public final class u_2 extends AbstractList implements RandomAccess, Serializable {
    public static final u_2 l = new u_2();

    private u_2() {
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
        return l;
    }
}
