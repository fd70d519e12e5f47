// Stand-in for kotlin.collections.EmptySet under its R8 name y4.w_2 (the real object is internal and
// final): the one empty, read-only set.
package y4;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

@SuppressWarnings("rawtypes")
public final class w_2 extends AbstractSet implements Serializable {
    public static final w_2 l = new w_2();

    private w_2() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }

    private Object readResolve() {
        return l;
    }
}
