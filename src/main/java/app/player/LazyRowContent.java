/*
 * Serves two unrelated callbacks, selected by the constructor used. The list constructor (mode 0)
 * fills a row scope with an optional header and then one entry per list element, all sharing the
 * title and click callback. The lifecycle constructor (mode 1) registers a V2.j_2 observer on the
 * owner's c() object and returns a D.C0_2 holding the owner, 2 and that observer.
 */
package app.player;

import java.util.List;

import x.h_2;

public final class LazyRowContent implements G3.c_2 {
    public final int mode;
    public final Object source;
    public final boolean expanded;
    public final Object title;
    public final Object onClick;

    public LazyRowContent(androidx.lifecycle.t_2 lifecycleOwner, boolean expanded, X3.c_2 scope, S2.n_2 listener) {
        this.mode = 1;
        this.source = lifecycleOwner;
        this.expanded = expanded;
        this.title = scope;
        this.onClick = listener;
    }

    @Override // G3.c_2
    public final Object b(Object p_1) {

        switch (this.mode) {
            case 0: {
                h_2 rowScope = (h_2) p_1;
                boolean z = this.expanded;
                String title = (String) this.title;
                G3.c_2 onClick = (G3.c_2) this.onClick;
                // The header is added only when expanded is true, while the items are added either
                // way, so an empty list with expanded true yields just the header.
                if (z) {
                    RowHeaderContent header = new RowHeaderContent(title, 0, onClick);
                    w.v_2.a(rowScope, null, new U.a_2(38151592, header, true), 3);
                }
                List list = (List) this.source;
                int size = list.size();
                RowItemsContent items = new RowItemsContent(title, list, onClick);
                // The list size is the count, so a three-element list gives three entries, each
                // built by one RowItemsContent over the whole list.
                rowScope.C(size, null, x.m_2.n, new U.a_2(1162743418, items, true));
                return t3.y_2.a;
            }
            default: {
                V2.j_2 observer = new V2.j_2(this.expanded, (X3.c_2) this.title, (S2.n_2) this.onClick);
                androidx.lifecycle.t_2 owner = (androidx.lifecycle.t_2) this.source;
                owner.c().a(observer);
                return new D.C0_2(owner, 2, observer);
            }
        }
    }

    public LazyRowContent(boolean expanded, List list, String title, G3.c_2 onClick) {
        this.mode = 0;
        this.expanded = expanded;
        this.source = list;
        this.title = title;
        this.onClick = onClick;
    }
}
