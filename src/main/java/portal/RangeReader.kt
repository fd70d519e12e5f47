/*
 * Fetches one explicit byte range of the VOD content, which needs contentLength to be set first.
 * It rejects ranges that start below zero, are empty, exceed maxRangeLength or run past the end of
 * the content.
 */
package portal

/**
 * Lee un rango explícito del contenido VOD.
 */
internal class RangeReader(
    private val cache: VodChunkCache,
    private val rangeStart: Long,
    private val rangeLength: Long
) {
    suspend operator fun invoke(): ByteArray {
        val contentLength = cache.contentLength ?: cache.failClosed()

        if (rangeStart < 0L) {
            cache.failInvalidResponse()
        }
        if (rangeLength <= 0L) {
            cache.failInvalidResponse()
        }
        if ((rangeLength > cache.maxRangeLength)) {
            cache.failInvalidResponse()
        }
        if ((rangeStart >= contentLength)) {
            cache.failInvalidResponse()
        }
        // With contentLength 100 and rangeStart 90, a length of 10 passes, while 11 is rejected.
        if ((rangeLength > (contentLength - rangeStart))) {
            cache.failInvalidResponse()
        }

        // The end of the range is inclusive, so start 90 with length 10 gives bytes=90-99.
        val request = cache.buildRequest("bytes=$rangeStart-${(rangeLength + rangeStart) - 1}")

        val response = cache.fetchChunk(request, rangeLength.toInt())
        cache.storeChunk(response, rangeStart, rangeLength, contentLength)

        return response.body
    }
}
