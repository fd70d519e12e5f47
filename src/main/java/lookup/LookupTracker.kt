package lookup

/**
 * Tells when a remote lookup of an id is due for a scope and policy: the first lookup at once,
 * then retries with a doubling wait, at most maxAttempts lookups in all.
 */
class LookupTracker(private val maxAttempts: Int) {
    private class Entry(var attempts: Int, var nextAt: Long)

    private val entries = HashMap<Triple<String, String, Any>, Entry>()

    /** The attempt number when no lookup was made yet, else null. */
    @Synchronized
    fun lookupDue(id: String, scope: String, policy: Any, now: Long): Int? {
        val key = Triple(id, scope, policy)
        if (entries.containsKey(key)) return null
        entries[key] = Entry(1, now + RETRY_BASE_MILLIS)
        return 1
    }

    /** The attempt number when an earlier lookup's wait has passed and attempts remain, else null. */
    @Synchronized
    fun retryDue(id: String, scope: String, policy: Any, now: Long): Int? {
        val entry = entries[Triple(id, scope, policy)] ?: return null
        if (entry.attempts >= maxAttempts || now < entry.nextAt) return null
        entry.attempts++
        entry.nextAt = now + (RETRY_BASE_MILLIS shl (entry.attempts - 1))
        return entry.attempts
    }

    companion object {
        const val RETRY_BASE_MILLIS = 30_000L
    }
}
