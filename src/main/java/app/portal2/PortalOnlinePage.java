/*
 * One page of online items with its number and size, whether more pages follow, an optional
 * provider total, and counts of items received and unavailable. It is a value that compares,
 * hashes and prints all seven fields.
 */
package app.portal2;

import java.util.ArrayList;

public final class PortalOnlinePage {
    public final ArrayList items;
    public final int pageNum;
    public final int pageSize;
    public final boolean hasMore;
    public final Long providerTotal;
    public final int receivedItems;
    public final int unavailableItems;

    public PortalOnlinePage(ArrayList items, int pageNum, int pageSize, boolean hasMore, Long providerTotal, int receivedItems, int unavailableItems) {
        this.items = items;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.hasMore = hasMore;
        this.providerTotal = providerTotal;
        this.receivedItems = receivedItems;
        this.unavailableItems = unavailableItems;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PortalOnlinePage)) return false;
        PortalOnlinePage page = (PortalOnlinePage) other;
        // Items compare element by element. providerTotal is the only nullable field and goes
        // through H3.k_2.a.
        return this.items.equals(page.items)
                && this.pageNum == page.pageNum
                && this.pageSize == page.pageSize
                && this.hasMore == page.hasMore
                && H3.k_2.a(this.providerTotal, page.providerTotal)
                && this.receivedItems == page.receivedItems
                && this.unavailableItems == page.unavailableItems;
    }

    @Override
    public int hashCode() {
        // Follows a 31-multiplier chain in which hasMore adds 1231 for true or 1237 for false, and
        // a null providerTotal adds 0. An empty list (hash 1), page 1 of size 20, hasMore true, no
        // total, 0 received and 0 unavailable hashes to 971275973.
        int hash = this.items.hashCode() * 31 + this.pageNum;
        hash = hash * 31 + this.pageSize;
        hash = hash * 31 + (hasMore ? 1231 : 1237);
        // shifted holds the running hash times 31, and hash is then reused as the providerTotal
        // term before they are added.
        int shifted = hash * 31;
        hash = 0;
        if (this.providerTotal != null) {
            hash = this.providerTotal.hashCode();
        }

        hash = shifted + hash;
        hash = hash * 31 + this.receivedItems;
        return hash * 31 + this.unavailableItems;
    }

    @Override
    public String toString() {
        // Unlike the other value classes here, toString prints every field, including the item
        // list.
        StringBuilder builder = new StringBuilder();
        builder.append("PortalOnlinePage(items=");
        builder.append(this.items);
        builder.append(", pageNum=");
        builder.append(this.pageNum);
        builder.append(", pageSize=");
        builder.append(this.pageSize);
        builder.append(", hasMore=");
        builder.append(this.hasMore);
        builder.append(", ");
        builder.append("providerTotal=");
        builder.append(this.providerTotal);
        builder.append(", receivedItems=");
        builder.append(this.receivedItems);
        builder.append(", unavailableItems=");
        builder.append(this.unavailableItems);
        builder.append(')');
        return builder.toString();
    }
}
