/*
 * Bundles a PortalRevalidation, a PortalPage and a PortalMachineState; only the page goes through
 * k_2.e, and toString prints a fixed placeholder instead of any field.
 */
package app.portal2;

import app.portal.PortalRevalidation;
import H3.k_2;

public final class PortalOnlineRevalidationHint {
    public final PortalMachineState context;
    public final PortalPage discovery;
    public final PortalRevalidation source;

    public PortalOnlineRevalidationHint(PortalRevalidation source2, PortalPage discovery2, PortalMachineState context2) {
        k_2.e(discovery2, "discovery");
        this.source = source2;
        this.discovery = discovery2;
        this.context = context2;
    }

    public String toString() {
        return "PortalOnlineRevalidationHint(<read-only discovery>)";
    }
}
