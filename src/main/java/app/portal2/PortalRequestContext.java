package app.portal2;

public final class PortalRequestContext {
    public final PortalMachineState source;
    public final PortalOnlineRevalidationHint hint;
    public final PortalSeriesRevalidationHint context;

    /**
     * A defaults value of 6 leaves both null. The source is always kept.
     */
    public PortalRequestContext(PortalMachineState source2, PortalOnlineRevalidationHint hint2, PortalSeriesRevalidationHint context2, int defaults) {
        // Bits 2 and 4 mark the hint and the context as left out
        this.source = source2;
        this.hint = (defaults & 2) != 0 ? null : hint2;
        this.context = (defaults & 4) != 0 ? null : context2;
    }
}
