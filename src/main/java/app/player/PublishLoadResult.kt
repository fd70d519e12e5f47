/*
 * Runs distinctSourcesCollector on the Default dispatcher and assigns its result to the holder's
 * value with no currency check.
 */
package app.player

import M.EventCallback
import M.ValueHolder
import app.iptv2.ObservedPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ValueHolder.publishLoadResult(
    repository: ObservedPolicy,
    resultFlow: EventCallback,
    loadingFlag: EventCallback
) {
    value = withContext(Dispatchers.Default) {
        distinctSourcesCollector(repository, resultFlow, loadingFlag)
    }
}
