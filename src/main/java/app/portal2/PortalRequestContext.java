package app.portal2;

import portal.PortalOnlineRevalidationHint;
import portal.PortalRevalidationWitness;
import portal.RevalidationHint;

/**
 * An entry of the portal hint cache (lookup/LookupTracker, App.pageStore): the witness a hint was
 * issued under with the live hint or the series hint.
 */
public final class PortalRequestContext {
    public final PortalRevalidationWitness source;
    public final PortalOnlineRevalidationHint hint;
    public final RevalidationHint context;

    /**
     * A defaults value of 6 leaves both null. The source is always kept.
     */
    public PortalRequestContext(PortalRevalidationWitness source2, PortalOnlineRevalidationHint hint2, RevalidationHint context2, int defaults) {
        // Bits 2 and 4 mark the hint and the context as left out
        this.source = source2;
        this.hint = (defaults & 2) != 0 ? null : hint2;
        this.context = (defaults & 4) != 0 ? null : context2;
    }
}
