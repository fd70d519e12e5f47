/*
 * Uses the same lock-and-recheck steps as the fetch task but only reports success. True needs the
 * check to pass before locking, a non-null resolve, and the check to pass again afterwards.
 */
package app.iptv

import app.ui.AllowedCheckReference
import kotlinx.coroutines.sync.withLock

class ChannelCheckTask(
    private val checkCondition: AllowedCheckReference,
    private val selectionState: ChannelQuery,
    private val resolverSource: SourceResolver,
    private val items: List<Any?>,
    private val extraValue: Any?,
) {
    suspend operator fun invoke(): Boolean {
        if (!(checkCondition.invoke() as Boolean)) return false
        val selection = ChannelQuery(selectionState.items.toSet(), selectionState.enabled)
        return resolverSource.mutex.withLock {
            val resolver = resolverSource
            // A null resolve gives false.
            resolver.resolve(items, selection, extraValue, checkCondition)?.let {
                checkCondition.invoke() as Boolean
            } ?: false
        }
    }
}
