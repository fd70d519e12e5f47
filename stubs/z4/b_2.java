// Stand-in for kotlin.collections.builders.ListBuilder under its R8 name z4.b_2 (the real class is final):
// a list that can be filled until it is built. m is its length, n marks it read-only (checked by i,
// checkIsMutable), and o is the shared empty built list.
package z4;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public final class b_2 extends AbstractList<Object> implements RandomAccess, Serializable {
    public static final b_2 o = empty();

    private final ArrayList<Object> backing;
    public int m;
    public boolean n;

    public b_2(int initialCapacity) {
        this.backing = new ArrayList<>(initialCapacity);
    }

    private static b_2 empty() {
        b_2 list = new b_2(0);
        list.n = true;
        return list;
    }

    /** checkIsMutable */
    public void i() {
        if (n) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object get(int index) {
        return backing.get(index);
    }

    @Override
    public int size() {
        return m;
    }

    @Override
    public Object set(int index, Object element) {
        i();
        return backing.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        i();
        backing.add(index, element);
        m = backing.size();
        modCount++;
    }

    @Override
    public Object remove(int index) {
        i();
        Object removed = backing.remove(index);
        m = backing.size();
        modCount++;
        return removed;
    }
}
