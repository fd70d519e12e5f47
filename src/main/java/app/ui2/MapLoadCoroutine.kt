/*
 * Produce-state block that loads a map through MapLoadTask on the IO dispatcher and publishes it
 * only if isCurrentUser returns true for the given config, app, flow and policy.
 */
package app.ui2

import androidx.compose.runtime.ProduceStateScope
import app.iptv.FavoritesStore
import app.iptv.ObservedPolicy
import app.player.ui.isCurrentUser
import co.privinor.iptv.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MapLoadCoroutine(
    val errorFlow: FavoritesStore,
    val errorConfig: String,
    val version: App,
    val flow: String,
    val errorKey: ObservedPolicy
) : suspend (ProduceStateScope<Any?>) -> Unit {
    override suspend fun invoke(dataResult: ProduceStateScope<Any?>) {
        val map = withContext(Dispatchers.IO, MapLoadTask(errorFlow)) as Map<*, *>?
        if (isCurrentUser(errorConfig, version, flow, errorKey)) {
            dataResult.value = map
        }
    }
}
