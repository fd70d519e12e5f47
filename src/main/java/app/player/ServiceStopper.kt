/*
 * Waits for the service to stop. If the catalog repository is enabled, it then waits one frame and
 * calls callback.activate.
 */
package app.player

import app.coroutine.CoroutineUtils
import app.o3.ItemMapper
import co.privinor.iptv.App
import kotlin.coroutines.coroutineContext

internal class ServiceStopper(
    private val service: ServiceHandle,
    private val app: App,
    private val callback: ContentScale,
) {
    suspend fun stop() {
        ServiceHandle.awaitStop(service, 2)
        if (!app.catalogRepository.enabled) return
        CoroutineUtils.frameClock(coroutineContext).withFrame(ItemMapper(8))
        // Any exception thrown by activate is caught and discarded.
        runCatching {
            callback.activate()
        }
    }
}
