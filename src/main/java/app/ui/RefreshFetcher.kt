/*
 * Resolves an entry by url and mode through the app (App.resolveMetadata). Only the last argument depends on flag.
 */
package app.ui

import app.iptv.ObservedPolicy
import app.iptv.ObservedRecord
import co.privinor.iptv.App

class RefreshFetcher(
    private val app: App,
    private val url: String,
    private val mode: ObservedPolicy,
    private val flag: Int,
) {
    suspend fun invoke(): ObservedRecord? = when (flag) {
        // Only flag 0 passes true. Every other value, negatives included, passes false.
        0 -> app.resolveMetadata(url, mode, true)
        else -> app.resolveMetadata(url, mode, false)
    }
}
