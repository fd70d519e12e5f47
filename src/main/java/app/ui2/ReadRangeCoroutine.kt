/*
 * The read that IndexedVodSource.readRange runs on its job: length bytes at offset from the source's
 * chunk cache, fetched by PollingFetcher.
 */
package app.ui2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ReadRangeCoroutine(
    private val source: IndexedVodSource,
    private val offset: Long,
    private val length: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> ByteArray {
    override suspend fun invoke(scope: CoroutineScope): ByteArray = PollingFetcher(source, offset, length).fetch() as ByteArray
}
