/*
 * Fetches series detail for one provider name through the app's record cache, running the fetch
 * inside the cache's provider guard.
 */
package app.ui

import portal.ErrorCode as MediaFailureReason
import portal.PlaybackException as MediaRequestException
import portal.fetchSeriesDetail
import co.privinor.iptv.App

internal class ProviderLookup(
    private val app: App,
    private val name: String,
    private val enabled: Boolean,
) {
    suspend fun lookup(): Any? {
        // When there is no record cache, the lookup throws with PROVIDER_NOT_CONFIGURED instead of
        // returning null.
        val cache = app.recordCache() ?: throw MediaRequestException(
            MediaFailureReason.PROVIDER_NOT_CONFIGURED,
            "Esta versión no incluye la configuración de contenido.",
        )
        return cache.guardProvider { cache.fetchSeriesDetail(name, enabled) }
    }
}
