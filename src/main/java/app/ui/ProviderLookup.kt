/*
 * Loads items by name and enabled flag through the app's record cache inside runRequest. A missing
 * cache throws PROVIDER_NOT_CONFIGURED rather than yielding null.
 */
package app.ui

import app.portal2.MediaFailureReason
import app.portal2.MediaRequestException
import co.privinor.iptv.App

internal class ProviderLookup(
    private val app: App,
    private val name: String,
    private val enabled: Boolean,
) {
    suspend fun lookup(): Any? {
        val cache = App.getRecordCache(app) ?: throw MediaRequestException(
            MediaFailureReason.PROVIDER_NOT_CONFIGURED,
            "Esta versión no incluye la configuración de contenido.",
        )
        return cache.runRequest { cache.loadItems(name, enabled) }
    }
}
