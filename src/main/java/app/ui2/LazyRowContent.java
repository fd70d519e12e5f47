/*
 * Fills a lazy row scope with one entry per list element. Each entry gets a key and a type from
 * two selectors, and its content from CategoryOptionItems. The constructor chooses where the list
 * comes from. Kind 0 keeps a plain List fixed at construction. Kind 1 keeps a P.Y_2 and reads its
 * list each time a runs.
 */
package app.ui2;

import java.util.List;

public final class LazyRowContent implements K4.c_2 {

    /**
     * 0 comes from the List constructor and 1 from the P.Y_2 constructor; the default branch
     * handles 1.
     */
    public final int kind;
    public final Object items;
    public final float spacing;
    /**
     * Holds a K4.c_2 when kind is 0 and a P.Y_2 when kind is 1.
     */
    public final Object state;
    public final K4.c_2 itemContent;

    public LazyRowContent(P.Y_2 items, float spacing, P.Y_2 state, K4.c_2 itemContent) {
        this.kind = 1;
        this.items = items;
        this.spacing = spacing;
        this.state = state;
        this.itemContent = itemContent;
    }

    @Override
    public final Object a(Object obj) {
        int kind = this.kind;
        A.i scope = (A.i) obj;
        switch (kind) {
            case 0: {
                L4.k_2.e(scope, "$this$LazyRow");
                KeySelector keySelector = new KeySelector(5);
                KeySelector typeSelector = new KeySelector(6);
                List list = (List) this.items;
                // The size, keys and types all come from the same list instance, so the entry
                // count and lookups agree; an empty list registers zero entries.
                int size = list.size();
                i0.n_2 keys = new i0.n_2(keySelector, 7, list);
                i0.n_2 types = new i0.n_2(typeSelector, 8, list);
                K4.c_2 itemContent = this.itemContent;
                K4.c_2 state = (K4.c_2) this.state;
                float spacing = this.spacing;
                // The two branches pass itemContent and state to CategoryOptionItems in opposite
                // order, so keep each order as it is.
                CategoryOptionItems options = new CategoryOptionItems(list, spacing, itemContent, state);
                // Both branches wrap the options in X.b_2 with the same key, -632812321.
                scope.o0(size, keys, types, new X.b_2(options, true, -632812321));
                return x4.y_2.a;
            }
            default: {
                L4.k_2.e(scope, "$this$LazyRow");
                // The list is read from the state when a runs, so a later change to the state's
                // value takes effect on the next call.
                List list = (List) ((P.Y_2) this.items).getValue();
                KeySelector keySelector = new KeySelector(0);
                KeySelector typeSelector = new KeySelector(1);
                int size = list.size();
                i0.n_2 keys = new i0.n_2(keySelector, 9, list);
                i0.n_2 types = new i0.n_2(typeSelector, 10, list);
                P.Y_2 state = (P.Y_2) this.state;
                K4.c_2 itemContent = this.itemContent;
                float spacing = this.spacing;
                CategoryOptionItems options = new CategoryOptionItems(list, spacing, state, itemContent);
                scope.o0(size, keys, types, new X.b_2(options, true, -632812321));
                return x4.y_2.a;
            }
        }
    }

    public LazyRowContent(List items, float spacing, K4.c_2 itemContent, K4.c_2 state) {
        this.kind = 0;
        this.items = items;
        this.spacing = spacing;
        this.itemContent = itemContent;
        this.state = state;
    }
}
