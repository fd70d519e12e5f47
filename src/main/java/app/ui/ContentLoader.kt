package app.ui

import app.iptv2.LibraryCallback
import co.privinor.iptv.App

/**
 * Any mode other than 0, negatives included, resolves without a forced refresh. Nothing is
 * resolved until invoked.
 */
internal class ContentLoader(
    private val mode: Int,
    private val app: App,
    private val key: String,
    private val options: LibraryCallback,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        // Mode 0 resolves with a forced refresh, every other mode without one.
        return when (mode) {
            0   -> app.resolveItem(key, options, forceRefresh = true)
            else    -> app.resolveItem(key, options, forceRefresh = false)
        }
    }
}
