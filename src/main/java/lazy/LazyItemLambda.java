/*
 * The key or content type of a lazy list's item at an index: the captured selector applied to the
 * list's element there. The kind tells the call sites apart (17 and 22 keys, 18 types); all run the same.
 */
package lazy;

import java.util.List;

public final class LazyItemLambda implements K4.c_2 {
    public final K4.c_2 selector;
    public final int kind;
    public final List list;

    public LazyItemLambda(K4.c_2 selector, int kind, List list) {
        this.selector = selector;
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object a(Object index) {
        return this.selector.a(this.list.get(((Number) index).intValue()));
    }
}
