/*
 * Forwards portal requests to the remote client only when the coroutine context holds an attempt
 * tied to this loader and origin. It checks access before and after the call and records on that
 * attempt the playback start, success or failure kind.
 */
package app.portal2

import g4.l_2
import g4.w_2
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

class AccessCheckedSource(
    private val accessManager: ContentLoader,
    private val remoteSource: PortalApiClient,
    private val sessionStore: PortalOriginChoice,
) : SuspendHandler {
    override suspend fun handle(method: String, params: w_2): l_2 {
        val attempt = coroutineContext[PortalAutomaticAttempt.ATTEMPT_TYPE] as PortalAutomaticAttempt?
        // The running attempt must belong to exactly this loader and origin.
        if (attempt == null || attempt.controller !== accessManager || attempt.origin !== sessionStore) {
            throw PortalException(
                ErrorCode.ACCESS_NOT_GRANTED,
                "La conexión de contenido cambió. Abre el título de nuevo.",
            )
        }
        accessManager.checkAccess(attempt.allowed)
        if (method in ContentLoader.PLAY_METHODS) attempt.started = true
        return try {
            val response = remoteSource.handle(method, params)
            // Access is checked again after the response arrives, before the attempt is marked
            // dialed.
            accessManager.checkAccess(attempt.allowed)
            attempt.dialed = true
            attempt.lastError = null
            response
        } catch (e: CancellationException) {
            // Cancellation passes through without touching lastError.
            throw e
        } catch (e: Exception) {
            val failureKind = when (e) {
                is PortalException -> e.failureKind
                is IOException -> FailureKind.NETWORK
                else -> null
            }
            // Other exception types set lastError to null rather than keeping an older failure.
            attempt.lastError = failureKind?.let { PortalFailure(method, it) }
            throw e
        }
    }
}
