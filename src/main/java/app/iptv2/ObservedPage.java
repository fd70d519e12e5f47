/*
 * Holds one page of results: the items, a total count, the page's offset and whether more items
 * follow. All four fields take part in equals, hashCode and toString, so two pages with the same
 * contents compare equal.
 */
package app.iptv2;

public final class ObservedPage {

    public final v3.b_2 items;
    public final int total;
    public final int offset;
    public final boolean hasMore;

    public ObservedPage(v3.b_2 items, int total, int offset, boolean hasMore) {
        this.items = items;
        this.total = total;
        this.offset = offset;
        this.hasMore = hasMore;
    }

    /**
     * Fields are compared in the order items, total, offset, hasMore, and the first difference
     * ends the check. items.equals is called directly, so the result depends on v3.b_2's own
     * equality.
     */
    @Override
    public final boolean equals(Object other) {
        boolean equal;

        if (this == other) {
            equal = true;
        } else {
            if (!(other instanceof ObservedPage)) {
                equal = false;
            } else {
                ObservedPage observedPage = (ObservedPage) other;

                if (!this.items.equals(observedPage.items)) {
                    equal = false;
                } else if (this.total != observedPage.total) {
                    equal = false;
                } else if (this.offset != observedPage.offset) {
                    equal = false;
                } else {
                    equal = this.hasMore == observedPage.hasMore;
                }
            }
        }

        return equal;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31. The values 1231 and 1237
        // match Boolean.hashCode for true and false. For example, items hash 0, total 10, offset 0
        // and hasMore true give ((10 * 31 + 0) * 31) + 1231 = 10841.
        int result = this.items.hashCode();
        result = result * 31 + this.total;
        result = result * 31 + this.offset;
        return result * 31 + (this.hasMore ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "ObservedPage(items=" + this.items + ", total=" + this.total + ", offset=" + this.offset + ", hasMore=" + this.hasMore + ")";
    }
}
