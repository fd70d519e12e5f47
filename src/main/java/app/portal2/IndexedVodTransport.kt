/*
 * Validates and runs HTTP byte-range requests for indexed VOD and checks the partial-content
 * responses they return. fetchRange screens the size, the URL, its origin against the policy's
 * allowlist, and each forwarded header before it builds a GET. It then suspends until the call's
 * callback resumes it, and cancels the HTTP call if the coroutine is cancelled. parseTotalLength
 * checks that a 206 response covers exactly the requested bytes and reads the total resource
 * length from Content-Range. close flips the closed state under lock and cancels the pending jobs
 * it snapshotted. Every rejection throws through a helper that never returns.
 */
package app.portal2

import app.http.LimitedResponseCallback
import app.ui.PlaybackAction
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import java.util.Locale
import kotlin.coroutines.coroutineContext

/**
 * HTTP transport for indexed VOD byte-range requests.
 */
internal class IndexedVodTransport(
    private val source: ContainerFormat,
    private val session: PlaybackAction,
    private val cache: PortalContentBuilder,
    private val http: AllowedOriginPolicy,
) {
    private val defaultRangeSize = 4_194_304
    /**
     * 8_388_608 is 8 × 1024 × 1024, the same upper bound fetchRange applies to expectedSize.
     */
    private val maxRangeSize = 8_388_608
    /**
     * Monitor that close holds while it reads and changes closed, activeRequests and pendingCalls
     * together.
     */
    private val lock   = Any()
    private val scope  = Mutex()
    private val pendingCalls    = mutableSetOf<Job>()
    @Volatile private var activeRequests: List<*>? = null  // null once closed
    @Volatile private var cachedLength: Long? = null

    @Volatile private var closed = false

    suspend fun fetchRange(request: MediaRequest, expectedSize: Int): PortalVodHttpResponse {
        // Checked first, so a caller that is already cancelled does no validation or network work.
        coroutineContext.ensureActive()
        val client = http

        // Validate range size is within bounds
        if (expectedSize !in 1..8_388_608) AllowedOriginPolicy.throwInvalidRequest()

        // Parse and validate the target URL
        val targetUrl = request.uri.toHttpUrlOrNull()
            ?: AllowedOriginPolicy.throwInvalidRequest()

        // Reject URLs with embedded credentials or a query
        if (targetUrl.username.isNotEmpty() || targetUrl.password.isNotEmpty() || targetUrl.query != null)
            AllowedOriginPolicy.throwInvalidRequest()

        val originKey = Triple(
            targetUrl.scheme,
            targetUrl.host,
            targetUrl.port
        )
        if (originKey !in client.allowedOrigins) AllowedOriginPolicy.throwInvalidRequest()

        // Build the HTTP request with forwarded headers (duplicate, restricted or CR/LF headers are rejected)
        val seenHeaders = mutableSetOf<String>()
        // Compared against lowercased names, so a caller cannot supply credentials or override the
        // host in any letter case.
        val forbiddenHeaders = setOf("authorization", "proxy-authorization", "cookie", "host")
        val httpRequest = Request.Builder().apply {
            url(targetUrl)
            method(method = "GET", body = null)
            for (entry in request.headers.entries) {
                val key = entry.key
                val normalizedKey = key.lowercase(Locale.ROOT)
                // seenHeaders.add returns false on a repeat, so "Range" followed by "range" is
                // rejected; a CR or LF would let one value split into extra header lines.
                if (!seenHeaders.add(normalizedKey) || normalizedKey in forbiddenHeaders ||
                    key.any { it == '\r' || it == '\n' } ||
                    entry.value.any { it == '\r' || it == '\n' }
                ) {
                    AllowedOriginPolicy.throwInvalidRequest()
                }
                header(key, entry.value)
            }
            // header() replaces any caller-supplied Accept-Encoding, so the server is asked for
            // uncompressed bytes that line up with the range.
            header(name = "Accept-Encoding", value = "identity")
        }.build()

        // Execute the HTTP call with cancellation support
        val httpCall = client.callFactory.newCall(httpRequest)
        // Suspends until LimitedResponseCallback resumes cont; cancelling the coroutine also
        // cancels the HTTP call.
        val portalResponse = suspendCancellableCoroutine<PortalVodHttpResponse> { cont ->
            cont.invokeOnCancellation { httpCall.cancel() }
            httpCall.enqueue(LimitedResponseCallback(expectedSize, cont, client))
        }
        // Checked again after resuming, so a cancellation that raced the response's completion is
        // not returned as a result.
        coroutineContext.ensureActive()

        // Validate response size doesn't exceed expected range
        if (portalResponse.body.size > expectedSize) throwInvalidRange()

        // Only bodies larger than expectedSize are rejected; a shorter body is returned unchanged.
        return portalResponse
    }

    /**
     * The Range header is looked up case-insensitively and must equal uri exactly; a header map
     * with keys that differ only in case throws.
     */
    fun loadCachedRequest(uri: String): MediaRequest {
        val request = cache.get(uri) as MediaRequest
        if (request.headers.lowercase()["range"] != uri) throwInvalidRange()
        return request
    }

    /**
     * Returns the total length only if every check passes; a null expectedTotalLength accepts any
     * total. Example: start 0 and length 1024 need "bytes 0-1023/N" with N of at least 1024.
     */
    private fun parseTotalLength(
        response: PortalVodHttpResponse,
        expectedStart: Long,
        requestedLength: Long,
        expectedTotalLength: Long?
    ): Long {
        // Throws on duplicate keys after case folding, so no check below sees two conflicting
        // values.
        val headers = response.headers.lowercase()

        // Must be a partial content response with exact byte count
        if (response.status != 206 || response.body.size.toLong() != requestedLength)
            throwInvalidRange()

        // Only identity encoding accepted
        headers["content-encoding"]?.takeUnless { it.equals("identity", ignoreCase = true) }
            ?.let { throwInvalidRange() }

        // Content-Length is optional here, but when present it must equal requestedLength.
        checkContentLength(expectedLength = requestedLength, headers = headers)

        val contentRange = headers["content-range"] ?: throwInvalidRange()
        val match = CONTENT_RANGE_PATTERN.matchEntire(contentRange) ?: throwInvalidRange()
        val groups = match.groupValues
        // toLongOrNull returns null for digit runs above Long.MAX_VALUE, which then count as
        // invalid.
        val rangeStart = groups[1].toLongOrNull() ?: throwInvalidRange()
        val rangeEnd   = groups[2].toLongOrNull() ?: throwInvalidRange()
        val totalLength = groups[3].toLongOrNull() ?: throwInvalidRange()

        // The total must stay below 2^53 and the range must match the requested bytes
        val isValidTotal = totalLength in 1L until 9_007_199_254_740_992L
        // Example: expectedStart 100 and requestedLength 50 need rangeEnd 149, and the total must
        // be at least 150.
        val isValidRange = rangeStart == expectedStart &&
                rangeEnd == expectedStart + requestedLength - 1 &&
                rangeEnd < totalLength
        val matchesExpectedTotal = expectedTotalLength == null || totalLength == expectedTotalLength

        return if (isValidTotal && isValidRange && matchesExpectedTotal) totalLength
        else throwInvalidRange()
    }

    /**
     * Marks the transport closed and cancels the pending jobs.
     * Calls after the first one do nothing.
     */
    fun close() {
        // The list is copied under the lock and only the first call returns a non-empty snapshot.
        val callsToCancel = synchronized(lock) {
            if (closed) return@synchronized emptyList()
            closed = true
            activeRequests = null
            pendingCalls.toList()
        }
        // Cancel each pending job outside the lock
        callsToCancel.forEach { it.cancel(CancellationException("Indexed VOD transport closed")) }
    }

    /**
     * A missing header passes. The digit check rejects signed values such as "+1024" before
     * parsing, and values arrive already trimmed.
     */
    private fun checkContentLength(expectedLength: Long, headers: Map<String, String>) {
        val rawValue = headers["content-length"] ?: return
        if (rawValue.matches(DIGITS_PATTERN)) {
            val parsed = rawValue.toLongOrNull()
            if (parsed != null && parsed == expectedLength) return
        }
        throwInvalidRange()
    }

    /** Converts a header map to a lowercase-keyed map with trimmed values; duplicate keys are rejected. */
    private fun Map<String, String>.lowercase(): Map<String, String> =
        buildMap {
            for ((key, value) in this@lowercase) {
                // put returns the previous value, so a second key that lowercases the same way
                // throws even when the values match.
                if (put(key.lowercase(Locale.ROOT), value.trim()) != null) {
                    throwInvalidRange()
                }
            }
        }

    private companion object {
        val CONTENT_RANGE_PATTERN = Regex("bytes ([0-9]+)-([0-9]+)/([0-9]+)")
        val DIGITS_PATTERN = Regex("[0-9]+")

        /**
         * Used for every malformed or mismatched response condition in this class.
         */
        fun throwInvalidRange(): Nothing =
            throw PortalException(ErrorCode.INVALID_RESPONSE, "Respuesta de rango o índice VOD inválida.")

        fun throwTransportUnavailable(): Nothing =
            throw PortalException(
                ErrorCode.SOURCE_UNAVAILABLE,
                "El transporte VOD no está preparado o está cerrado."
            )
    }
}
