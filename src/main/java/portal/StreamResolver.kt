/*
 * Holds the current portal connection with the scope it was created for, and turns a content
 * request into a PlaybackStatus. awaitDetailedResolution takes snapshots of the profile key,
 * content key and holder. It looks up the catalog record, resolves it through PlaybackResolver
 * and, for a source, through PortalClient. After each suspension it checks again that nothing
 * changed. The writers close, replaceConnection and stopCurrent are synchronized and invalidate
 * the holder's resource. Readers only take a volatile snapshot.
 */
package portal

import co.privinor.iptv.App
import app.iptv.ObservedPolicy
import core.AppServices
import app.playback.PlaybackResolver
import java.util.concurrent.CancellationException
import portal.NotReady as Failure
import portal.SourceFailure as ResolutionFailed

class StreamResolver(
    private val client: AppServices,
    private val accessGate: () -> Boolean,
    private val profileKey: () -> String,
    private val contentKey: () -> String
) {
    /**
     * Volatile so that readers outside the lock see the newest holder. Each write swaps in a whole
     * new holder, so an identity check against a snapshot catches any replacement.
     */
    @Volatile private var connection: ConnectionHolder? = null

    @Synchronized
    fun close() {
        connection?.resource?.invalidate()
        val currentConnection = connection?.connection
        if (currentConnection != null) currentConnection.referenceLookup.reset()
        connection = null
    }

    /** Drops the routes the current connection has cached (a failed provider stream is routed afresh). */
    @Synchronized
    fun invalidateRoutes() {
        connection?.resource?.invalidate()
    }

    @Synchronized
    fun replaceConnection(next: PortalConnection, expectedConnectionScope: String) {
        connection?.resource?.invalidate()
        val previous = connection?.connection
        // The lookup is reset only when the connection object itself changes. Installing the same
        // connection again under a new scope keeps its lookup, although the old holder's resource
        // is still invalidated.
        if (previous !== null && previous !== next) previous.referenceLookup.reset()
        connection = ConnectionHolder(next, expectedConnectionScope)
    }

    /** True while [profile], the access gate, [holder] (by identity) and its scope are all still current. */
    fun isCurrent(profile: String?, holder: Any?): Boolean =
        profile == profileKey() && accessGate() && holder === connection && (holder as ConnectionHolder?)?.scope == contentKey()

    fun isCurrentConnection(): Boolean {
        val current = connection
        // A holder created with scope "a" stops being current as soon as contentKey() returns "b".
        return current !== null && current.scope == contentKey()
    }

    @Synchronized
    fun stopCurrent() {
        connection?.resource?.invalidate()
    }

    suspend fun awaitDetailedResolution(
        request: ContentRequest,
        timeoutMs: Long
    ): PlaybackStatus {
        if (!accessGate()) return Failure(ErrorCode.ACCESS_NOT_GRANTED, "Selecciona un perfil con acceso a este contenido.")
        val lookupScope = profileKey()
        val catalogScope = contentKey()
        // Taken once. Later `!==` checks against this.connection treat any replaceConnection call
        // as a change, even one that reuses the same PortalConnection.
        val connectionSnapshot = connection
        val app = client.application as App
        val allowAdult = app.isRestrictedProfile()
        val record = app.resolveMetadata(request.id, ObservedPolicy(app.profileTags(), allowAdult), true)
            ?: return Failure(ErrorCode.ACCESS_NOT_GRANTED, "Este contenido no está disponible para el perfil actual.")
        // The profile or connection may have changed while suspended; re-check after every await.
        if (lookupScope != profileKey() || !accessGate() || catalogScope != contentKey() ||
            connectionSnapshot !== connection
        ) return Failure(ErrorCode.ACCESS_NOT_GRANTED, "El perfil cambió. Abre el contenido de nuevo desde el catálogo.")
        // This is reached only after the identity re-check, so both the snapshot and the live
        // field are null.
        if (connectionSnapshot == null) {
            return Failure(
                ErrorCode.PROVIDER_NOT_CONFIGURED,
                "Falta configurar una conexión autorizada del proveedor. El catálogo todavía no incluye una fuente de video validada."
            )
        }
        // The holder exists but was created for another content key.
        if (connectionSnapshot.scope != contentKey()) {
            return Failure(
                ErrorCode.PROVIDER_NOT_CONFIGURED,
                "Configura el proveedor para la cuenta actual de NOVA."
            )
        }
        val connection = connectionSnapshot.connection
        return try {
            if (lookupScope != profileKey() || !accessGate() || connectionSnapshot !== this.connection ||
                connectionSnapshot.scope != contentKey()
            ) return Failure(ErrorCode.ACCESS_NOT_GRANTED, "El perfil cambió. Abre el contenido de nuevo desde el catálogo.")
            val s = connection.api
            val ctx0 = connection.context
            val ref0 = connection.referenceLookup

            val resolver = PlaybackResolver(s, ctx0, client, ref0)
            val resolution = resolver.resolvePlayback(record)
            if (lookupScope != profileKey() || !accessGate() || connectionSnapshot !== this.connection ||
                connectionSnapshot.scope != contentKey()
            ) return Failure(ErrorCode.ACCESS_NOT_GRANTED, "El perfil cambió. Abre el contenido de nuevo desde el catálogo.")
            val status: PlaybackStatus = when (resolution) {
                is ResolutionFailed -> Failure(resolution.reason, resolution.message)
                is SourceSuccess -> {
                    val s = connection.api
                    val ctx0 = connection.context
                    val client = PortalClient(
                        s, ctx0, connection.mediaSessions,
                        connectionSnapshot.resource, lookupScope,
                        { lookupScope == profileKey() && accessGate() && connectionSnapshot === this.connection }
                    )
                    client.resolvePlayback(resolution.source, timeoutMs)
                }
            }
            // The result is returned only if every scope still matches after the last suspension.
            if (lookupScope == profileKey() && accessGate() && connectionSnapshot === this.connection &&
                connectionSnapshot.scope == contentKey()
            ) return status
            // The state changed during resolution. A ready session is released here so the caller
            // never gets a stale playback.
            connectionSnapshot.resource.invalidate()
            ((status as? ReadyPlan)?.plan as? IndexedVod)?.source?.release()
            Failure(ErrorCode.ACCESS_NOT_GRANTED, "El perfil cambió. Abre el contenido de nuevo desde el catálogo.")
        } catch (exception: CancellationException) {
            connectionSnapshot.resource.invalidate()
            throw exception
        } catch (exception: PlaybackException) {
            connectionSnapshot.resource.invalidate()
            Failure(exception.reason, exception.message ?: "El proveedor no pudo preparar la reproducción.")
        } catch (exception: Exception) {
            connectionSnapshot.resource.invalidate()
            Failure(ErrorCode.SOURCE_UNAVAILABLE, "No se pudo preparar la fuente de video.")
        }
    }

    /** The installed portal connection, or null when none is installed. */
    fun currentConnection(): PortalConnection? = connection?.connection
}
