/*
 * The entries of the portal hint cache (lookup/LookupTracker, App.pageStore): the key of a hint,
 * live (ONLINE) or series (SERIES), by the record id it stands for, and the entry with the witness
 * the hint was issued under and the hint itself.
 */
package portal

enum class PlaybackSelection { ONLINE, SERIES }

data class PortalCacheKey(val selection: PlaybackSelection, val id: String)

class PermissionCache(
    @JvmField val witness: PortalRevalidationWitness,
    @JvmField val onlineHint: PortalOnlineRevalidationHint?,
    @JvmField val seriesHint: RevalidationHint?,
)
