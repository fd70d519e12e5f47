// Stand-in for kotlin.collections.EmptyMap under its R8 name u3.v_2 (the G3 build's name; the real object
// is internal and final): the one empty, read-only map.
package u3;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

@SuppressWarnings("rawtypes")
public final class v_2 extends AbstractMap implements Serializable {
    public static final v_2 k = new v_2();

    private v_2() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }

    private Object readResolve() {
        return k;
    }
}
