/*
 * One title of a searchByName reply as SearchResponseParser keeps it: its record and the item's
 * sanitized fields, which CatalogRepository.isAllowed reads.
 */
package app.portal2;

import app.iptv.ObservedRecord;
import kotlinx.serialization.json.JsonObject;

public final class PortalCandidate {
    public final ObservedRecord record;
    public final JsonObject metadata;

    public PortalCandidate(ObservedRecord record, g4.w_2 metadata) {
        this.record = record;
        this.metadata = metadata.real();
    }
}
