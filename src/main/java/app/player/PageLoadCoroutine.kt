/*
 * Suspending callable that ignores its scope and fetches a chunk from the stream's transport,
 * using the stored timeout and retry count.
 */
package app.player

import kotlinx.coroutines.CoroutineScope

class PageLoadCoroutine(
    val source: HttpStream,
    val timeoutMillis: Long,
    val retryCount: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val transport = source.source
        return transport.fetchChunk(timeoutMillis, retryCount.toLong())
    }
}
