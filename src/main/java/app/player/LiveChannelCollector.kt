/*
 * Pages through live channels 100 at a time and merges them by id in first-seen order. It stops at
 * a short page or once the offset reaches 4,000, and it returns an empty list if the active
 * profile changes between pages.
 */
package app.player

import app.iptv2.ChannelFilter
import app.iptv2.ObservedRecord
import co.privinor.iptv.App

class LiveChannelCollector(
    private val app: App,
    private val activeProfileId: String
) {
    suspend fun run(): List<ObservedRecord> {
        val result = linkedMapOf<String, ObservedRecord>()
        var offset = 0
        while (offset < 4_000) {
            val batch = app.fetchItems("", ChannelFilter.LIVE, offset, 100)
            if (activeProfileId != app.currentProfileId()) return emptyList()
            batch.forEach { item ->
                if (!result.containsKey(item.id)) {
                    result[item.id] = item
                }
            }
            // Only a full page advances the offset, so at most 40 pages are requested.
            if (batch.size < 100) break
            offset += batch.size
        }
        return result.values.toList()
    }
}
