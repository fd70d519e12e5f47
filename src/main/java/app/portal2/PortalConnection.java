/*
 * Bundles a portal API, a network context and two PortalCache instances into one value. equals,
 * hashCode and toString also include PortalCache.DEFAULT_POLICY, a shared static that never tells
 * two connections apart.
 */
package app.portal2;

import app.net.PortalContext;

public final class PortalConnection {
    public final PortalApi api;
    public final PortalContext context;
    public final PortalCache mediaSessions;
    public final PortalCache referenceLookup;

    public PortalConnection(PortalApi api, PortalContext context, PortalCache mediaSessions, PortalCache referenceLookup) {
        this.api = api;
        this.context = context;
        this.mediaSessions = mediaSessions;
        this.referenceLookup = referenceLookup;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PortalConnection)) return false;
        PortalConnection that = (PortalConnection) other;
        // The DEFAULT_POLICY term compares the static with itself, so equality rests on the four
        // fields.
        return this.api.equals(that.api)
                && this.context.equals(that.context)
                && this.mediaSessions.equals(that.mediaSessions)
                && PortalCache.DEFAULT_POLICY.equals(PortalCache.DEFAULT_POLICY)
                && this.referenceLookup.equals(that.referenceLookup);
    }

    @Override
    public int hashCode() {
        // Uses the same field order as equals, with the policy's hash in the fourth of five slots.
        // Every value is dereferenced, so none of the fields may be null.
        int i = this.api.hashCode() * 31;
        i = this.context.hashCode() + i;
        i *= 31;
        i = this.mediaSessions.hashCode() + i;
        i *= 31;
        i = PortalCache.DEFAULT_POLICY.hashCode() + i;
        i *= 31;
        return this.referenceLookup.hashCode() + i;
    }

    @Override
    public String toString() {
        // DEFAULT_POLICY is printed under the label mediaSelector.
        return "PortalConnection(api=" + this.api
                + ", context=" + this.context
                + ", mediaSessions=" + this.mediaSessions
                + ", mediaSelector=" + PortalCache.DEFAULT_POLICY
                + ", referenceLookup=" + this.referenceLookup + ')';
    }
}
