/*
 * The key (or content type) of a lazy list's item at an index, from the list it was built for: the
 * item at that index goes through the mapping (the account page's plans and devices take their
 * ListItemKeyFactory keys, kinds 25 and 26).
 */
package app.compose;

import java.util.List;

public final class ItemKeyLambda implements K4.c_2 {
    public final kotlin.jvm.functions.Function1 mapping;
    public final int kind;
    public final List list;

    public ItemKeyLambda(kotlin.jvm.functions.Function1 mapping, int kind, List list) {
        this.mapping = mapping;
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object a(Object index) {
        return this.mapping.invoke(this.list.get(((Number) index).intValue()));
    }
}
