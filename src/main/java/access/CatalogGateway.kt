package access

import co.privinor.iptv.App
import core.AppServices
import portal.ErrorCode
import portal.PlaybackException
import portal.StreamResolver

/**
 * Runs catalogue work against the account's cloud catalogue: each attempt gets a connection, and a
 * failed attempt is tried again while shouldRetry(attempt, error) allows it and the request is
 * still current. The cloud catalogue belongs to the account service, which runs elsewhere; its
 * connection here opens no catalogue session (see README).
 */
class CatalogGateway(private val app: App) {
    suspend fun <T> fetch(
        namespace: String,
        isCurrent: () -> Boolean,
        shouldRetry: (Int, Throwable) -> Boolean,
        block: suspend (Connection) -> T,
    ): T {
        var attempt = 0
        while (true) {
            if (!isCurrent()) throw PlaybackException(ErrorCode.ACCESS_NOT_GRANTED, "El perfil cambi\u00f3. Abre el cat\u00e1logo de nuevo.")
            try {
                return block(Connection(namespace))
            } catch (e: Exception) {
                attempt++
                if (attempt >= MAX_ATTEMPTS || !shouldRetry(attempt, e)) throw e
            }
        }
    }

    inner class Connection(val namespace: String) {
        fun openCatalog(identity: CloudIdentity): CatalogApi =
            throw PlaybackException(ErrorCode.SESSION_UNAVAILABLE, "El cat\u00e1logo en la nube no est\u00e1 disponible.")

        fun openResolver(identity: CloudIdentity): StreamResolver =
            StreamResolver(AppServices(app), app::providerViewerAllowed, app::providerConnectionScope, app::providerConnectionScope)
    }

    companion object {
        const val MAX_ATTEMPTS = 3
    }
}
