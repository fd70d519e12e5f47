/*
 * Wraps one list reference, stored as passed without copying.
 */
package app.iptv;

import java.util.List;

public final class EntryListHolder {
    public final List items;

    public EntryListHolder(List list) {
        this.items = list;
    }
}
