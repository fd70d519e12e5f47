/*
 * Pairs a prepared IndexedVodSource with a scope string, passing both through L4.k_2.e at
 * construction, and uses the scope as its label. It is the playback source of an indexed VOD file
 * (app/ui2/StreamLoader.kt), opened under that scope (profile).
 */
package app.ui2;

public final class ScopedQuery implements LabeledItem, ScopeProvider {
    public final IndexedVodSource preparedQuery;
    public final String scope;

    public ScopedQuery(IndexedVodSource prepared, String scope) {
        L4.k_2.e(prepared, "prepared");
        L4.k_2.e(scope, "scope");
        this.preparedQuery = prepared;
        this.scope = scope;
    }

    @Override
    public final String getLabel() {
        return this.scope;
    }

    @Override
    public final String getScope() {
        return this.scope;
    }
}
