/*
 * One cached card of the live portal listing: where the listing found it (source), its record and
 * the item's raw fields (witness), which CatalogRepository.isAllowed reads before a playback hint
 * is built for the card.
 */
package portal;

import app.iptv.ObservedRecord;
import kotlinx.serialization.json.JsonObject;

public final class CacheEntry {
    public final PortalDiscovery source;
    public final ObservedRecord record;
    public final JsonObject witness;

    public CacheEntry(PortalDiscovery source, ObservedRecord record, JsonObject witness) {
        this.source = source;
        this.record = record;
        this.witness = witness;
    }
}
