/*
 * Builds a RangeReader from the repository's data source, the delay and the poll count, then runs
 * a TrackedRequest with both inside a coroutine scope and returns its untyped result.
 */
package app.ui2

import kotlinx.coroutines.coroutineScope
import portal.RangeReader
import portal.TrackedRequest

internal class PollingFetcher(
    private val repository: IndexedVodSource,
    private val delayMillis: Long,
    private val pollCount: Int
) {
    suspend fun fetch(): Any? {
        val dataSource = repository.chunkCache
        val delayProvider = RangeReader(dataSource, delayMillis, pollCount.toLong())
        return coroutineScope {
            TrackedRequest(dataSource) { delayProvider() }.run(this)
        }
    }
}
