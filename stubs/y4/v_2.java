// Stand-in for kotlin.collections.EmptyMap under its R8 name y4.v_2 (the real object is internal and
// final): the one empty, read-only map.
package y4;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

@SuppressWarnings("rawtypes")
public final class v_2 extends AbstractMap implements Serializable {
    public static final v_2 l = new v_2();

    private v_2() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }

    private Object readResolve() {
        return l;
    }
}
