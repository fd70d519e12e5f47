/*
 * Runs on a coroutine to download the given release with the key, through the current app config
 * value.
 */
package app.ui

import app.update.Release
import co.privinor.iptv.App
import kotlinx.coroutines.CoroutineScope

internal class StateUpdater(
    private val app: App,
    private val source: Release,
    private val key: String,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        app.appConfig.value.downloadUpdate(source, key)
    }
}
