/*
 * Runs the EpisodeKey block on Dispatchers.IO and assigns its result to target.
 */
package app.player

import app.iptv2.Title
import co.privinor.iptv.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ValueLoader(
    private val app: App,
    private val request: Title,
) {
    suspend fun load(target: ValueHolder) {
        target.value = withContext(Dispatchers.IO, EpisodeKey(app, request))
    }
}
