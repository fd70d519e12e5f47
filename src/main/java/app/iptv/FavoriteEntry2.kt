package app.iptv

import kotlinx.serialization.Serializable

/**
 * One favourite as FavoritesStore keeps it in favorite_sync_v1: a channel or title id, whether it
 * is a favourite now, the stamp of its last change, and for titles the name, type and year.
 */
@Serializable
data class FavoriteEntry2(
    @JvmField val kind: String,
    @JvmField val id: String,
    @JvmField val active: Boolean,
    @JvmField val updatedAt: Long,
    @JvmField val name: String? = null,
    @JvmField val type: String? = null,
    @JvmField val year: Int? = null,
) {
    /** A channel favourite. */
    constructor(updatedAt: Long, id: String, active: Boolean) : this("channel", id, active, updatedAt)

    companion object {
        /**
         * One entry per kind and id, in first-seen order; a later entry replaces a kept one only
         * when its updatedAt is greater.
         */
        @JvmStatic
        fun merge(current: List<FavoriteEntry2>, changes: List<FavoriteEntry2>): List<FavoriteEntry2> {
            val byKey = LinkedHashMap<Pair<String, String>, FavoriteEntry2>()
            for (entry in current + changes) {
                val kept = byKey[entry.kind to entry.id]
                if (kept == null || entry.updatedAt > kept.updatedAt) {
                    byKey[entry.kind to entry.id] = entry
                }
            }
            return byKey.values.toList()
        }
    }
}
