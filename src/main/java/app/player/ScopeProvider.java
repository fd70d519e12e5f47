/*
 * Player source that pairs an HlsPlan with a scope string and returns that scope from a().
 */
package app.player;

import app.portal2.HlsPlan;

import H3.Intrinsics;

public final class ScopeProvider implements PlayerSource {
    public final HlsPlan repository;
    public final String scope;

    public ScopeProvider(HlsPlan hlsPlan, String str) {
        Intrinsics.e(str, "scope");
        this.repository = hlsPlan;
        this.scope = str;
    }

    @Override // app.player.PlayerSource
    public final String a() {
        return this.scope;
    }
}
