// Stand-in for the R8-merged lazy-layout item lambdas (index -> mapper(items[index]), for keys and content types) under its R8 name i0.n_2; hands on to the real mapper.
package i0;

import java.util.List;

/** Maps an item index to mapper(items[index]); kind tells the merged lambdas apart and does not change the result. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class n_2 implements K4.c_2 {
    final kotlin.jvm.functions.Function1 mapper;
    final int kind;
    final Object items;

    public n_2(Object mapper, int kind, Object items) {
        this.mapper = (kotlin.jvm.functions.Function1) mapper;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object a(Object index) {
        int i = ((Number) index).intValue();
        Object item = items instanceof List ? ((List) items).get(i)
                : kotlin.collections.CollectionsKt.elementAt((Iterable) items, i);
        return mapper.invoke(item);
    }
}
