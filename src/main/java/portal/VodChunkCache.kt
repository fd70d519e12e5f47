/*
 * The byte-range transport of one indexed VOD file, written from its users (MetadataLoader,
 * RangeReader, TrackedRequest, IndexedVod, hlsPlaylistBuilder, IndexedVodSource). requestFactory
 * gives the request of the file's index playlist and segmentRequest the request of a range of the
 * file. Every response is checked: identity encoding, a Content-Length equal to the body, and for
 * ranges a 206 whose Content-Range names exactly the asked bytes and the one total length.
 */
package portal

import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class VodChunkCache(
    @JvmField val format: ContainerFormat,
    private val segmentRequest: (String) -> MediaRequest,
    @JvmField val requestFactory: () -> MediaRequest,
    private val client: Call.Factory,
) {
    /** Response of one GET: status, headers as sent, body. */
    class Response(@JvmField val status: Int, @JvmField val headers: Map<String, String>, @JvmField val body: ByteArray)

    /** Largest index body, and the chunk size of the index reader. */
    val readSize = 4_194_304
    val maxRangeLength = 8_388_608L
    val lock = Any()
    val metadataMutex = Mutex()
    val activeJobs = mutableSetOf<Job>()
    @Volatile var closed = false
    /** The index, three values per span (start, length, duration in ms); set with contentLength. */
    @Volatile var chunks: List<Long>? = null
    @Volatile var contentLength: Long? = null

    val length: Long? get() = contentLength

    fun failClosed(): Nothing =
        throw PlaybackException(ErrorCode.SOURCE_UNAVAILABLE, "El transporte VOD no está preparado o está cerrado.")

    fun failInvalidResponse(): Nothing =
        throw PlaybackException(ErrorCode.INVALID_RESPONSE, "Respuesta de rango o índice VOD inválida.")

    /** The spans of the file's index, loaded once. */
    suspend fun readIndex(): List<MediaSpan> = coroutineScope {
        TrackedRequest(this@VodChunkCache) { MetadataLoader(this@VodChunkCache)() }.run(this)
            .chunked(3) { MediaSpan(it[0], it[1], it[2]) }
    }

    /** length bytes from start; the index must have been read. */
    suspend fun readRange(start: Long, length: Long): ByteArray = coroutineScope {
        TrackedRequest(this@VodChunkCache) { RangeReader(this@VodChunkCache, start, length)() }.run(this)
    }

    /** The request of one range; its Range header must be the one asked for. */
    fun buildRequest(range: String): MediaRequest {
        val request = segmentRequest(range)
        @Suppress("UNCHECKED_CAST")
        if (normalizeHeaders(request.headers as Map<String, String>)["range"] != range) failInvalidResponse()
        return request
    }

    suspend fun fetchChunk(request: MediaRequest, expectedSize: Int): Response {
        coroutineContext.ensureActive()
        if (expectedSize !in 1..maxRangeLength) failInvalidResponse()
        val url = request.uri.toHttpUrlOrNull() ?: failInvalidResponse()
        if (url.username.isNotEmpty() || url.password.isNotEmpty()) failInvalidResponse()
        val seen = mutableSetOf<String>()
        val builder = Request.Builder().url(url).get()
        @Suppress("UNCHECKED_CAST")
        for ((key, value) in request.headers as Map<String, String>) {
            val name = key.lowercase(Locale.ROOT)
            if (!seen.add(name) || name in setOf("authorization", "proxy-authorization", "cookie", "host") ||
                key.any { it == '\r' || it == '\n' } || value.any { it == '\r' || it == '\n' }
            ) failInvalidResponse()
            builder.header(key, value)
        }
        // Identity keeps the body length equal to the range length that storeChunk checks.
        val call = client.newCall(builder.header("Accept-Encoding", "identity").build())
        val response = suspendCancellableCoroutine<Response> { cont ->
            cont.invokeOnCancellation { call.cancel() }
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) = cont.resumeWithException(e)

                override fun onResponse(call: Call, response: okhttp3.Response) {
                    try {
                        response.use {
                            val body = (it.body ?: failInvalidResponse()).source()
                            // One byte past the limit is enough to know the body is too long.
                            body.request(expectedSize + 1L)
                            val bytes = body.buffer.readByteArray(minOf(body.buffer.size, expectedSize + 1L))
                            cont.resume(Response(it.code, it.headers.toMultimap().mapValues { e -> e.value.last() }, bytes))
                        }
                    } catch (e: IOException) {
                        cont.resumeWithException(e)
                    }
                }
            })
        }
        coroutineContext.ensureActive()
        if (response.body.size > expectedSize) failInvalidResponse()
        return response
    }

    /**
     * Checks a range response for start..start+length-1 and returns the total length it names,
     * which must equal expectedTotal when that is known.
     */
    fun storeChunk(response: Response, start: Long, length: Long, expectedTotal: Long?): Long {
        val headers = normalizeHeaders(response.headers)
        if (response.status != 206 || response.body.size.toLong() != length) failInvalidResponse()
        headers["content-encoding"]?.let { if (!it.equals("identity", ignoreCase = true)) failInvalidResponse() }
        validateHeaders(length.toInt(), headers)
        val match = Regex("bytes ([0-9]+)-([0-9]+)/([0-9]+)").matchEntire(headers["content-range"] ?: failInvalidResponse())
            ?: failInvalidResponse()
        val (first, last, total) = match.groupValues.drop(1).map { it.toLongOrNull() ?: failInvalidResponse() }
        if (total !in 1L until 9_007_199_254_740_992L || first != start || last != start + length - 1 || last >= total ||
            (expectedTotal != null && total != expectedTotal)
        ) failInvalidResponse()
        return total
    }

    /** Lowercased names, trimmed values; two names that differ only in case are refused. */
    fun normalizeHeaders(headers: Map<String, String>): Map<String, String> = buildMap {
        for ((key, value) in headers) {
            if (put(key.lowercase(Locale.ROOT), value.trim()) != null) failInvalidResponse()
        }
    }

    /** A Content-Length, when sent, must be plain digits equal to the body length. */
    fun validateHeaders(expectedLength: Int, headers: Map<String, String>) {
        val value = headers["content-length"] ?: return
        if (!value.matches(Regex("[0-9]+")) || value.toLongOrNull() != expectedLength.toLong()) failInvalidResponse()
    }

    /** Closes the cache and cancels the requests running on it; later calls do nothing. */
    fun release() {
        val jobs = synchronized(lock) {
            if (closed) return
            closed = true
            chunks = null
            activeJobs.toList()
        }
        jobs.forEach { it.cancel(CancellationException("Indexed VOD transport closed")) }
    }

    override fun toString() = "VodChunkCache(<private playback context>)"
}
