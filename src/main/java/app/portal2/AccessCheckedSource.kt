package app.portal2

import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.serialization.json.JsonElement as l_2
import kotlinx.serialization.json.JsonObject as w_2
import portal.ContentLoader as SuspendHandler
import portal.ErrorCode
import portal.FailedProviderCall as PortalFailure
import portal.PlaybackException as PortalException
import portal.PortalAutomaticAttempt
import portal.ServerSource as PortalOriginChoice
import portal.SourceProvider as PortalApiClient
import portal.SourceResolver as ContentLoader
import portal.TransportKind as FailureKind

/**
 * Wraps a PortalApiClient as a SuspendHandler, so that each fetch depends on the
 * PortalAutomaticAttempt found in the calling coroutine's context.
 */
internal class AccessCheckedSource(
    private val accessManager: ContentLoader,
    private val remoteSource: PortalApiClient,
    private val sessionStore: PortalOriginChoice,
) : SuspendHandler {
    override suspend fun fetch(method: String, params: w_2): l_2 {
        // The attempt is read from the caller's coroutine context, so a fetch succeeds only inside
        // a coroutine that carries one.
        val attempt = coroutineContext[PortalAutomaticAttempt]
        // The running attempt must belong to exactly this loader and origin.
        if (attempt == null || attempt.resolver !== accessManager || attempt.source !== sessionStore) {
            // The check above uses identity (!==), so an equal but separate resolver or source
            // instance still ends up here.
            throw PortalException(
                ErrorCode.ACCESS_NOT_GRANTED,
                "La conexión de contenido cambió. Abre el título de nuevo.",
            )
        }
        ContentLoader.ensureAccessGranted(attempt.allowed)
        // This flag is set before the remote call, so a play action marks the attempt finished
        // even if the fetch then throws.
        if (method in ContentLoader.PlayActions) attempt.finished = true
        return try {
            val response = remoteSource.fetch(method, params)
            // Checked again after the suspending remote call, before the call counts as answered.
            ContentLoader.ensureAccessGranted(attempt.allowed)
            // On success the attempt is marked started and any previously recorded failure state
            // is cleared.
            attempt.started = true
            attempt.state = null
            response
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Only PortalException and IOException yield a failure kind; any other exception maps
            // to null.
            val failureKind = when (e) {
                is PortalException -> e.transport
                is IOException -> FailureKind.NETWORK
                else -> null
            }
            // A null kind sets state to null; any other kind records a PortalFailure for this
            // method, though the kind itself is not stored.
            attempt.state = failureKind?.let { PortalFailure(method) }
            throw e
        }
    }
}
