/*
 * Gets the app's catalog repository and runs a caller-supplied operation on it, throwing
 * PROVIDER_NOT_CONFIGURED when there is none. resolveSession only forwards the scope to the
 * playback resolver.
 */
package app.ui

import app.portal2.CatalogRepository
import app.portal2.MediaFailureReason
import app.portal2.MediaRequestException
import app.portal2.PlaybackResolver
import co.privinor.iptv.App
import g4.w_2

internal class ContentConfigLoader {
    suspend fun loadConfig(app: App, operation: suspend (CatalogRepository) -> Any?): Any? {
        val repository = App.getCatalogRepository(app) ?: throw MediaRequestException(
            MediaFailureReason.PROVIDER_NOT_CONFIGURED,
            "Esta versión no incluye la configuración de contenido.",
        )
        return operation(repository)
    }

    suspend fun resolveSession(resolver: PlaybackResolver, scope: w_2): Any? =
        resolver.resolveSession(scope)
}
