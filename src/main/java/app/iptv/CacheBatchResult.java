/*
 * Result of a CacheBatchRequest: the records that pass the policy, keyed by id, and every
 * requested id that exists in the catalogue, hidden ones included.
 */
package app.iptv;

import java.util.Map;
import java.util.Set;

public final class CacheBatchResult {
    public final Map records;
    public final Set resolvedIds;

    public CacheBatchResult(Map records, Set resolvedIds) {
        this.records = records;
        this.resolvedIds = resolvedIds;
    }
}
