/*
 * Pairs a PreparedItem with a scope string and exposes the scope as the item's name through
 * ScopedItem.
 */
package app.player;

public final class ScopedPrepared implements ScopedItem {
    public final PreparedItem prepared;
    public final String scope;

    public ScopedPrepared(final PreparedItem prepared, final String s) {
        H3.k_2.e(prepared, "prepared");
        H3.k_2.e(s, "scope");
        this.prepared = prepared;
        this.scope = s;
    }

    @Override
    public final String getName() {
        return this.scope;
    }
}
