/*
 * Fetches one byte window of a media source: it checks start and count against the cached total
 * length and the maximum chunk size, requests the inclusive byte range, runs the total-length
 * check on the response and returns its body.
 */
package app.portal2

internal class ChunkFetcher(
    private val mediaSource: IndexedVodTransport,
    private val start: Long,
    private val count: Long,
) {
    suspend fun fetch(): Any {
        val knownLength = checkNotNull(mediaSource.cachedLength) {
            IndexedVodTransport.throwTransportClosed()
        }

        // Rejects negative starts, empty or oversized counts and windows past the end; for a
        // 100-byte source, start 90 with count 10 passes, while count 11 fails.
        if (start < 0L || count <= 0L || count > mediaSource.maxChunkSize ||
            start >= knownLength || count > knownLength - start
        ) {
            IndexedVodTransport.throwInvalidRange()
        }

        val endInclusive = start + count - 1L
        val descriptor =
            IndexedVodTransport.loadCachedRequest(
                mediaSource = mediaSource,
                range = "bytes=$start-$endInclusive",
            )

        val response =
            IndexedVodTransport.fetchRange(
                mediaSource = mediaSource,
                descriptor = descriptor,
                requestedLength = count.toInt(),
            )

        IndexedVodTransport.parseTotalLength(
            mediaSource,
            response,
            start,
            count,
            knownLength,
        )

        return response.body
    }
}
