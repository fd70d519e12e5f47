/*
 * Resolves a catalog item into a playback result for the current profile, using a provider
 * connection bound through bindConnection. bindConnection and disconnect are synchronized writers
 * of one volatile PortalScopedState, and resolveStream reads it without locking. resolveStream
 * captures the profile key, profile name and connection snapshot first. It re-tests them against
 * the live values around each step: item resolution, revalidation and stream preparation. A change
 * at any point yields a PlaybackError, and a source prepared under stale state has its transport
 * closed. Apart from cancellation, which is rethrown, failures map to PlaybackError and invalidate
 * the snapshot's scope lock.
 */
package app.portal2

import app.core.MultiRoleHandler
import app.iptv2.ObservedPolicy
import app.portal.PortalRevalidation
import app.ui.ScreenActionRef
import app.ui.ServiceFactory
import co.privinor.iptv.App
import kotlinx.coroutines.CancellationException

internal class StreamSourceResolver(
    private val context: MultiRoleHandler,
    private val accessGate: ScreenActionRef,
    private val profileKey: ServiceFactory,
    private val profileName: ScreenActionRef
) {
    /**
     * Volatile, so the unsynchronized reads in isCurrentScope and resolveStream see the latest
     * value written under the monitor.
     */
    @Volatile
    private var connection: PortalScopedState? = null
    @Synchronized
    fun disconnect() {
        // The old state's scope lock and lookup are released before the reference is dropped.
        connection?.scopeLock?.invalidate()
        connection?.source?.referenceLookup?.release()
        connection = null
    }

    @Synchronized
    fun bindConnection(connection: PortalConnection, expectedConnectionScope: String) {
        // A new PortalScopedState is created on every bind, so the old scope lock is invalidated
        // even when the same connection is bound again.
        this.connection?.scopeLock?.invalidate()
        // The new connection's lookup is kept when the same connection is bound again
        this.connection?.source?.takeIf { it !== connection }?.referenceLookup?.release()
        this.connection = PortalScopedState(connection, expectedConnectionScope)
    }

    /**
     * Returns false when nothing is bound, or when the bound scope differs from the current
     * profile name.
     */
    fun isCurrentScope(): Boolean {
        val c = connection
        return c != null && c.scope == profileName()
    }

    /**
     * Returns a [PlaybackResult]; when the stream cannot be resolved it is a [PlaybackError].
     */
    suspend fun resolveStream(
        request: ProviderCatalogRef,
        expectedProfileName: Long
    ): PlaybackResult {
        // Verify access gate
        if (!accessGate()) {
            return PlaybackError(
                reason = ErrorCode.ACCESS_NOT_GRANTED,
                message = "Selecciona un perfil con acceso a este contenido."
            )
        }

        // Captured before any work, so each later comparison can detect a profile switch or a
        // rebind.
        val requestedProfileKey = profileKey()
        val requestedProfileName = profileName()
        val connectionSnapshot = connection

        val app = context.delegate as App
        val isLocked = app.isLocked()
        val selectedProfiles = app.getSelectedProfiles()
        val observedPolicy = ObservedPolicy(selectedProfiles, isLocked)
        // Resolved under a policy built from the selected profiles and lock state; null means the
        // item is not available to the current profile.
        val resolved = app.resolveItem(request.localCatalogId, observedPolicy, true)
            ?: return PlaybackError(
                reason = ErrorCode.ACCESS_NOT_GRANTED,
                message = "Este contenido no está disponible para el perfil actual."
            )

        // Uses reference inequality on the snapshot, so a rebind counts as a change even with the
        // same PortalConnection.
        val profileChanged = requestedProfileKey != profileKey() || !accessGate() ||
            requestedProfileName != profileName() || connectionSnapshot !== connection

        if (profileChanged) {
            return PlaybackError(
                reason = ErrorCode.ACCESS_NOT_GRANTED,
                message = "El perfil cambió. Abre el contenido de nuevo desde el catálogo."
            )
        }

        // Checked after the change test, so a profile switch is reported before a missing
        // connection.
        val snapshot = connectionSnapshot
            ?: return PlaybackError(
                reason = ErrorCode.PROVIDER_NOT_CONFIGURED,
                message = "Falta configurar una conexión autorizada del proveedor. " +
                    "El catálogo todavía no incluye una fuente de video validada."
            )
        if (snapshot.scope != profileName()) {
            return PlaybackError(
                reason = ErrorCode.PROVIDER_NOT_CONFIGURED,
                message = "Configura el proveedor para la cuenta actual de JAN."
            )
        }

        return try {
            // The same four-way test is repeated before and after resolvePlayback, because the
            // bound state can change between them.
            if (requestedProfileKey != profileKey() || !accessGate() || snapshot !== connection ||
                snapshot.scope != profileName()
            ) {
                return PlaybackError(
                    reason = ErrorCode.ACCESS_NOT_GRANTED,
                    message = "El perfil cambió. Abre el contenido de nuevo desde el catálogo."
                )
            }
            val ctx = snapshot.source
            val plan = PortalRevalidation(
                ctx.api,
                ctx.mediaSessions,
                context,
                ctx.referenceLookup
            ).resolvePlayback(resolved)

            if (requestedProfileKey != profileKey() || !accessGate() || snapshot !== connection ||
                snapshot.scope != profileName()
            ) {
                return PlaybackError(
                    reason = ErrorCode.ACCESS_NOT_GRANTED,
                    message = "El perfil cambió. Abre el contenido de nuevo desde el catálogo."
                )
            }

            val result: PlaybackResult = when (plan) {
                is PlanFailed -> PlaybackError(reason = plan.reason, message = plan.message)
                is PlanReady -> {
                    // The preparer receives the same four-way test as a lambda, evaluated against
                    // the live values at each call.
                    val preparer = VodPlaybackPreparer(
                        ctx.api,
                        ctx.mediaSessions,
                        ctx.indexLookup,
                        snapshot.scopeLock,
                        requestedProfileKey
                    ) {
                        requestedProfileKey == profileKey() && accessGate() && snapshot === connection &&
                            snapshot.scope == profileName()
                    }
                    preparer.prepare(plan.stream, expectedProfileName)
                }
            }

            // A final check; only here is a prepared result handed to the caller.
            if (requestedProfileKey == profileKey() && accessGate() && snapshot === connection &&
                snapshot.scope == profileName()
            ) {
                return result
            }

            // The profile changed while preparing: release what was prepared
            snapshot.scopeLock?.invalidate()
            // Only an IndexedVodSource has a transport to close; the result is discarded either
            // way.
            val preparedSource = (result as? PlaybackReady)?.source
            if (preparedSource is IndexedVodSource) {
                preparedSource.transport.close()
            }
            PlaybackError(
                reason = ErrorCode.ACCESS_NOT_GRANTED,
                message = "El perfil cambió. Abre el contenido de nuevo desde el catálogo."
            )
        } catch (ee: CancellationException) {
            // Cancellation is rethrown after invalidation, so the caller's coroutine still sees
            // it.
            snapshot.scopeLock?.invalidate()
            throw ee
        } catch (invalidState: PortalException) {
            snapshot.scopeLock?.invalidate()
            // The provider's reason is kept, with a fallback message when the exception carries
            // none.
            PlaybackError(
                reason = invalidState.reason,
                message = invalidState.message ?: "El proveedor no pudo preparar la reproducción."
            )
        } catch (unexpected: Exception) {
            snapshot.scopeLock?.invalidate()
            // Any other exception maps to a generic SOURCE_UNAVAILABLE without passing its message
            // on.
            PlaybackError(
                reason = ErrorCode.SOURCE_UNAVAILABLE,
                message = "No se pudo preparar la fuente de video."
            )
        }
    }
}
