/*
 * Holds one list in a final field, stored as given with no null check and no copy.
 */
package app.iptv2;

import java.util.List;

public final class ItemList {

    public final List items;

    public ItemList(List items) {
        this.items = items;
    }
}
