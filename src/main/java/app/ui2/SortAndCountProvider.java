/*
 * Produces one value chosen by kind from an optional LibrarySnapshot. Kind 0 gives the sort order
 * through P.d_2.Q, while kinds 1, 2 and any other kind give the period, the format or the offset
 * through P.d_2.O.
 */
package app.ui2;

import app.iptv.SortOrder;

public final class SortAndCountProvider implements K4.a_2 {
    public final int kind;
    public final LibrarySnapshot filterData;

    public SortAndCountProvider(LibrarySnapshot librarySnapshot, int i) {
        this.filterData = librarySnapshot;
        this.kind = i;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0: {
                LibrarySnapshot librarySnapshot = this.filterData;
                SortOrder order;
                // A missing snapshot and a snapshot whose order is null both fall back to
                // SortOrder.YEAR_DESC.
                if (librarySnapshot == null || (order = librarySnapshot.order) == null) {
                    order = SortOrder.YEAR_DESC;
                }
                return P.d_2.Q(order, P.S_2.q);
            }
            case 1: {
                LibrarySnapshot librarySnapshot2 = this.filterData;
                return P.d_2.O(librarySnapshot2 != null ? librarySnapshot2.period : 0);
            }
            case 2: {
                LibrarySnapshot librarySnapshot3 = this.filterData;
                return P.d_2.O(librarySnapshot3 != null ? librarySnapshot3.format : 0);
            }
            // Every kind other than 0, 1 and 2 lands here, so kind 7 also returns the offset; a
            // null snapshot gives 0.
            default: {
                LibrarySnapshot librarySnapshot4 = this.filterData;
                return P.d_2.O(librarySnapshot4 != null ? librarySnapshot4.offset : 0);
            }
        }
    }
}
