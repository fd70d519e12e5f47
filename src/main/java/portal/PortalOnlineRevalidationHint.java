/*
 * Bundles the resolver, discovery and witness handed to the live portal loader into one immutable
 * value; only discovery is null-checked, so source and config may arrive null.
 */
package portal;

import app.playback.PlaybackResolver;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hint for the live portal loader: a playback resolver, the portal discovery
 * and a revalidation witness. toString never prints the discovery.
 */
public final class PortalOnlineRevalidationHint {
    public final PlaybackResolver source;
    public final PortalDiscovery discovery;
    public final PortalRevalidationWitness config;

    public PortalOnlineRevalidationHint(
        PlaybackResolver source,
        PortalDiscovery discovery,
        PortalRevalidationWitness config
    ) {
        Intrinsics.checkNotNullParameter(discovery, "discovery");
        this.source = source;
        this.discovery = discovery;
        this.config = config;
    }

    @Override
    public final String toString() {
        // Fixed text whatever the field values, so logging the hint reveals none of the three
        // fields.
        return "PortalOnlineRevalidationHint(<read-only discovery>)";
    }
}
