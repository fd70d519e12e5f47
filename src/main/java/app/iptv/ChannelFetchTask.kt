/*
 * Resolves one channel item while holding the resolver's mutex and builds it from the source list
 * at the start index. The condition is checked before locking and again after resolving, and a
 * false result either time gives null.
 */
package app.iptv

import app.player.ui.ListUtils
import app.ui.ActionLambda
import kotlinx.coroutines.sync.withLock

class ChannelFetchTask(
    private val condition: ActionLambda,
    private val selectionState: ChannelQuery,
    private val resolverSource: SourceResolver,
    private val inputItems: Any?,
    private val extraValue: Any?,
    private val sourceItems: List<Any?>,
    private val startIndex: Int,
) {
    suspend operator fun invoke(): ChannelItem? {
        if (!(condition.invoke() as Boolean)) return null
        // Snapshot of the selection, copied before locking.
        val selection = ChannelQuery(selectionState.items.toSet(), selectionState.enabled)
        return resolverSource.mutex.withLock {
            val resolver = resolverSource
            val items = inputItems as List<*>
            resolver.resolve(items, selection, extraValue, condition)?.let { resolved ->
                val item = ListUtils.buildItem(sourceItems, startIndex, resolved)
                // The item is dropped if the condition changed meanwhile.
                if (condition.invoke() as Boolean) item else null
            }
        }
    }
}
