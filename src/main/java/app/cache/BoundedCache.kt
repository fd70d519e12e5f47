package app.cache

/**
 * A least-recently-used cache bounded both by its number of entries and by the summed weight of
 * its values, as given by the weigher. Putting a value evicts the oldest entries until both bounds
 * hold again; a value heavier than the whole budget is not kept.
 */
class BoundedCache<K, V>(
    private val maxEntries: Int,
    private val maxWeight: Int,
    private val weigher: (V) -> Int,
) {
    private val entries = LinkedHashMap<K, V>(16, 0.75f, true)
    private var weight = 0L

    @Synchronized
    fun get(key: K): V? = entries[key]

    @Synchronized
    fun put(key: K, value: V) {
        entries.remove(key)?.let { weight -= weigher(it) }
        val added = weigher(value)
        if (added > maxWeight) return
        entries[key] = value
        weight += added
        val iterator = entries.entries.iterator()
        while ((entries.size > maxEntries || weight > maxWeight) && iterator.hasNext()) {
            weight -= weigher(iterator.next().value)
            iterator.remove()
        }
    }
}
