package app.http

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import portal.PortalVodHttpResponse

/**
 * The callback of one indexed-VOD GET (portal/VodChunkCache.fetchChunk): resumes [continuation] with
 * the status, headers and at most [limit] + 1 bytes of the body (one byte past the limit tells the
 * caller the body is too long), or with the failure.
 */
class LimitedResponseCallback(
    private val limit: Int,
    private val continuation: CancellableContinuation<PortalVodHttpResponse>,
) : Callback {
    override fun onFailure(call: Call, e: IOException) = continuation.resumeWithException(e)

    override fun onResponse(call: Call, response: Response) {
        try {
            response.use {
                val body = checkNotNull(it.body).source()
                body.request(limit + 1L)
                val bytes = body.buffer.readByteArray(minOf(body.buffer.size, limit + 1L))
                continuation.resume(PortalVodHttpResponse(it.code, it.headers, bytes))
            }
        } catch (e: IOException) {
            continuation.resumeWithException(e)
        }
    }
}
