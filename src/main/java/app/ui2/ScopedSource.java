/*
 * Pairs an HlsPlan with a scope string and exposes the scope through ScopeProvider.getScope; both
 * values are fixed at construction.
 */
package app.ui2;

import L4.k_2;
import portal.HlsPlan;

public final class ScopedSource implements ScopeProvider {
    public final HlsPlan source;
    public final String scope;

    public ScopedSource(HlsPlan source, String scope) {
        super();
        k_2.e(scope, "scope");
        this.source = source;
        this.scope = scope;
    }

    @Override
    public final String getScope() {
        return this.scope;
    }
}
