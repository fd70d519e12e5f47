/*
 * Runs one repository refresh and turns any ordinary failure into a status message. Whatever the
 * outcome, it then launches an emit on IO in the repository scope when notifications and the
 * repository are both enabled.
 */
package app.iptv

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlaylistUpdater(
    private val updater: ChannelRepository,
    private val force: Boolean,
    private val retry: Boolean,
    private val notifyEnabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            suspendCoroutineUninterceptedOrReturn { ChannelRepository.runRefresh(updater, force, retry, it) }
        } catch (exception: CancellationException) {
            // Rethrown so that cancellation still propagates.
            throw exception
        } catch (e: Exception) {
            updater.statusMessage.value = "No se pudo actualizar la lista. Se conservan los canales guardados."
        } finally {
            if (notifyEnabled && updater.enabled) {
                updater.scope.launch(Dispatchers.IO) { updater.emit() }
            }
        }
    }
}
