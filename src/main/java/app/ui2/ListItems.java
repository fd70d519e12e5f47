/*
 * The contentType lambda that LazyListScope's items(list) hands each row: it reads the row's
 * element and answers the default content type, null, whatever the list (kind only names it).
 */
package app.ui2;

import java.util.List;

public final class ListItems implements K4.c_2 {
    public final int kind;
    public final List items;

    public ListItems(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object a(Object index) {
        this.items.get(((Number) index).intValue());
        return null;
    }
}
