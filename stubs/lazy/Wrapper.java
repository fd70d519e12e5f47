// Stand-in for the R8-merged index lambdas of androidx.compose.foundation.lazy.LazyListScope.items(list, key,
// contentType) under the made-up name lazy.Wrapper: kinds 13, 17, 19, 22, 23 and 29 map an index to the key of the
// list's element there, kinds 14, 18, 20 and 24 to its content type, all through the given selector.
package lazy;

import java.util.List;

public final class Wrapper implements K4.c_2 {
    public final K4.c_2 selector;
    public final int kind;
    public final List items;

    public Wrapper(K4.c_2 selector, int kind, List items) {
        this.selector = selector;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object a(Object index) {
        return this.selector.a(this.items.get(((Number) index).intValue()));
    }
}
