/*
 * What a revalidation hint was issued under: the portal key (series or session scope), the content
 * policy and the time of the snapshot. A hint is only reused while key and policy still match.
 */
package portal

import app.iptv.ObservedPolicy

data class PortalRevalidationWitness(
    @JvmField val portalKey: String,
    @JvmField val policy: ObservedPolicy,
    @JvmField val timestamp: Long,
) {
    /** Whether a hint issued under this witness still stands for [key] and [current] at [time]: the same key and policy, and a clock not gone back. */
    fun matches(key: String?, current: ObservedPolicy, time: Long): Boolean =
        key == portalKey && current == policy && time >= timestamp
}
