package portal

import app.http.LimitedResponseCallback
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import java.util.Locale
import kotlin.coroutines.coroutineContext
// The transport's failures are the playback failures that TrackedRequest passes on with their reason.
import portal.PlaybackException as PortalException

/**
 * HTTP transport for indexed VOD byte-range requests. [requestFactory] gives the request of the
 * file's index and [segmentRequest] the request of a range of the file.
 */
@Suppress("UNCHECKED_CAST")
class VodChunkCache(
    @JvmField val format: ContainerFormat,
    @JvmField val requestFactory: () -> MediaRequest,
    private val segmentRequest: (String) -> MediaRequest,
    private val http: OriginAllowList,
) {
    val readSize = 4_194_304
    val maxRangeLength = 8_388_608
    val lock   = Any()
    val metadataMutex  = Mutex()
    val activeJobs    = mutableSetOf<Job>()
    /** The index, three values per span (start, length, duration in ms); set with contentLength. */
    @Volatile var chunks: List<Long>? = null  // null once closed
    @Volatile var contentLength: Long? = null

    @Volatile var closed = false

    val length: Long? get() = contentLength

    /** The spans of the file's index, loaded once. */
    suspend fun readIndex(): List<MediaSpan> = coroutineScope {
        TrackedRequest(this@VodChunkCache) { MetadataLoader(this@VodChunkCache)() }.run(this)
            .chunked(3) { MediaSpan(it[0], it[1], it[2]) }
    }

    /** length bytes from start; the index must have been read. */
    suspend fun readRange(start: Long, length: Long): ByteArray = coroutineScope {
        TrackedRequest(this@VodChunkCache) { RangeReader(this@VodChunkCache, start, length)() }.run(this)
    }

    suspend fun fetchChunk(request: MediaRequest, expectedSize: Int): PortalVodHttpResponse {
        // Checked first so a caller that is already cancelled throws CancellationException before
        // any URL parsing or call setup.
        coroutineContext.ensureActive()
        val client = http

        // Validate range size is within bounds
        if (expectedSize !in 1..8_388_608) OriginAllowList.throwInvalidResponse()

        // Parse and validate the target URL
        val targetUrl = request.uri.toHttpUrlOrNull()
            .also { if (it == null) OriginAllowList.throwInvalidResponse() }!!

        // Reject URLs with embedded credentials or a query
        if (targetUrl.username.isNotEmpty() || targetUrl.password.isNotEmpty() || targetUrl.query != null)
            OriginAllowList.throwInvalidResponse()

        val originKey = Triple(
            targetUrl.scheme,
            targetUrl.host,
            targetUrl.port
        )
        if (originKey !in client.allowedOrigins) OriginAllowList.throwInvalidResponse()

        // Build the HTTP request with forwarded headers (duplicate, restricted or CR/LF headers are rejected)
        val seenHeaders = mutableSetOf<String>()
        // Names are compared lowercased, so "Cookie" and "COOKIE" are both refused, and two
        // forwarded headers that differ only in case count as a duplicate.
        val forbiddenHeaders = setOf("authorization", "proxy-authorization", "cookie", "host")
        val httpRequest = Request.Builder().apply {
            url(targetUrl)
            method(method = "GET", body = null)
            for (entry in (request.headers as Map<String, String>).entries) {
                val key = entry.key
                val normalizedKey = key.lowercase(Locale.ROOT)
                // A CR or LF in a name or value could split one forwarded header into extra header
                // lines, so any such header fails the whole request.
                if (!seenHeaders.add(normalizedKey) || normalizedKey in forbiddenHeaders ||
                    key.any { it == '\r' || it == '\n' } ||
                    entry.value.any { it == '\r' || it == '\n' }
                ) {
                    OriginAllowList.throwInvalidResponse()
                }
                header(key, entry.value)
            }
            // Set after the forwarded headers, and header() replaces earlier values, so a
            // forwarded Accept-Encoding never survives. Identity keeps the body length equal to
            // the range length that parseTotalLength checks.
            header(name = "Accept-Encoding", value = "identity")
        }.build()

        // Execute the HTTP call with cancellation support
        val httpCall = client.timeout.newCall(httpRequest)
        // If the coroutine is cancelled, the OkHttp call is cancelled too.
        val portalResponse = suspendCancellableCoroutine<PortalVodHttpResponse> { cont ->
            cont.invokeOnCancellation { httpCall.cancel() }
            httpCall.enqueue(LimitedResponseCallback(expectedSize, cont))
        }
        // Checked again after resuming, so a response that arrives just as the caller is cancelled
        // is not returned.
        coroutineContext.ensureActive()

        // Validate response size doesn't exceed expected range
        if (portalResponse.body.size > expectedSize) failInvalidResponse()

        return portalResponse
    }

    fun buildRequest(uri: String): MediaRequest {
        val request = segmentRequest(uri)
        if (normalizeHeaders(request.headers as Map<String, String>)["range"] != uri) failInvalidResponse()
        return request
    }

    fun storeChunk(
        response: PortalVodHttpResponse,
        expectedStart: Long,
        requestedLength: Long,
        expectedTotalLength: Long?
    ): Long {
        // Keys are lowercased before lookup; two response headers that differ only in case raise
        // INVALID_RESPONSE.
        val headers = normalizeHeaders(response.headers)

        // Must be a partial content response with exact byte count
        if (response.status != 206 || response.body.size.toLong() != requestedLength)
            failInvalidResponse()

        // Only identity encoding accepted
        headers["content-encoding"]?.takeUnless { it.equals("identity", ignoreCase = true) }
            ?.let { failInvalidResponse() }

        validateHeaders(expectedLength = requestedLength.toInt(), headers = headers)

        val contentRange = headers["content-range"] ?: failInvalidResponse()
        val match = CONTENT_RANGE_PATTERN.matchEntire(contentRange) ?: failInvalidResponse()
        val groups = match.groupValues
        val rangeStart = groups[1].toLongOrNull() ?: failInvalidResponse()
        val rangeEnd   = groups[2].toLongOrNull() ?: failInvalidResponse()
        val totalLength = groups[3].toLongOrNull() ?: failInvalidResponse()

        // The total must stay below 2^53 and the range must match the requested bytes
        val isValidTotal = totalLength in 1L until 9_007_199_254_740_992L
        // For example, with expectedStart 1000 and requestedLength 500, only "bytes 1000-1499/T"
        // with T above 1499 is accepted.
        val isValidRange = rangeStart == expectedStart &&
                rangeEnd == expectedStart + requestedLength - 1 &&
                rangeEnd < totalLength
        // A null expectedTotalLength accepts any valid total; otherwise the total must equal it
        // exactly.
        val matchesExpectedTotal = expectedTotalLength == null || totalLength == expectedTotalLength

        return if (isValidTotal && isValidRange && matchesExpectedTotal) totalLength
        else failInvalidResponse()
    }

    /**
     * Marks the transport closed and cancels the pending jobs.
     * Calls after the first one do nothing.
     */
    fun release() {
        // The flag and job snapshot are taken under the lock, so only the first close collects the
        // jobs to cancel.
        val callsToCancel = synchronized(lock) {
            if (closed) return@synchronized emptyList()
            closed = true
            chunks = null
            activeJobs.toList()
        }
        // Cancel each pending job outside the lock
        callsToCancel.forEach { it.cancel(CancellationException("Indexed VOD transport closed")) }
    }

    fun validateHeaders(expectedLength: Int, headers: Map<String, String>) {
        val rawValue = headers["content-length"] ?: return
        // The pattern refuses signs and other non-digits before parsing. A missing header is
        // allowed, but a present one must equal expectedLength.
        if (rawValue.matches(DIGITS_PATTERN)) {
            val parsed = rawValue.toLongOrNull()
            if (parsed != null && parsed == expectedLength.toLong()) return
        }
        failInvalidResponse()
    }

    /** Converts a header map to a lowercase-keyed map with trimmed values; duplicate keys are rejected. */
    fun normalizeHeaders(headers: Map<String, String>): Map<String, String> =
        buildMap {
            for ((key, value) in headers) {
                // put returns the earlier value for a key, so "Range" and "range" together raise
                // INVALID_RESPONSE.
                if (put(key.lowercase(Locale.ROOT), value.trim()) != null) {
                    failInvalidResponse()
                }
            }
        }

    val CONTENT_RANGE_PATTERN = Regex("bytes ([0-9]+)-([0-9]+)/([0-9]+)")
        val DIGITS_PATTERN = Regex("[0-9]+")

        fun failInvalidResponse(): Nothing =
            throw PortalException(ErrorCode.INVALID_RESPONSE, "Respuesta de rango o índice VOD inválida.")

        fun failClosed(): Nothing =
            throw PortalException(
                ErrorCode.SOURCE_UNAVAILABLE,
                "El transporte VOD no está preparado o está cerrado."
            )
}
