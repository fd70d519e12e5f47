/*
 * Checks a video's byte-range index and turns it into an HLS VOD playlist in which each span is
 * one byte-range segment of media.ts. The content length must be known and positive before
 * anything else is done. MP4 sources skip the span checks and return no playlist. Any gap,
 * overlap, non-positive span, overflowing duration or total that does not end exactly at the
 * content length raises IOException.
 */
package app.player

import app.portal2.ContainerFormat
import app.portal2.IndexedVodPlan
import java.io.IOException
import kotlin.math.max

class HlsPlaylistBuilder(
    private val source: IndexedVodPlan
) {
    suspend fun build(): PlaylistResult {
        val entries = source.source.loadSpans()
        val format = source.source.format
        val contentLength = source.source.contentLength
            ?.takeIf { it > 0L }
            ?: throw IOException("No se confirmó el tamaño del video")
        // For MP4 the loaded spans are neither checked nor returned.
        if (format == ContainerFormat.MP4) {
            return PlaylistResult(format, contentLength, null, emptyList())
        }
        // Indexes with no spans or with more than 100,000 spans are rejected.
        if (entries.isEmpty() || entries.size > 100_000) {
            throw IOException("Índice de video no compatible")
        }
        var expectedStart = 0L
        var maxDurationMillis = 0L
        var totalDurationMillis = 0L
        // Byte ranges must follow each other from offset 0 and stay inside the file.
        for (entry in entries) {
            if (entry.offset != expectedStart || entry.length <= 0L || entry.durationMillis <= 0L ||
                entry.length > contentLength - entry.offset
            ) {
                throw IOException("El índice no describe rangos completos del video")
            }
            // Written as a subtraction from the bound so that the check itself cannot overflow the
            // running total.
            if (entry.durationMillis > 9_223_372_036_854_775L - totalDurationMillis) {
                throw IOException("Duración del índice fuera de rango")
            }
            totalDurationMillis += entry.durationMillis
            maxDurationMillis = max(maxDurationMillis, entry.durationMillis)
            expectedStart += entry.length
        }
        if (expectedStart != contentLength) {
            throw IOException("El índice no confirma el final del video")
        }
        // Rounds the longest span up to whole seconds: 4001 ms gives 5, while 4000 ms gives 4.
        val targetDuration = (maxDurationMillis / 1000L) + if (maxDurationMillis % 1000L == 0L) 0L else 1L
        val playlist = buildString {
            appendLine("#EXTM3U")
            appendLine("#EXT-X-VERSION:4")
            appendLine("#EXT-X-PLAYLIST-TYPE:VOD")
            appendLine("#EXT-X-TARGETDURATION:$targetDuration")
            appendLine("#EXT-X-MEDIA-SEQUENCE:0")
            entries.forEach { entry ->
                // Milliseconds as a decimal fraction without trailing zeros.
                val fraction = (entry.durationMillis % 1000L).toString().padStart(3, '0').trimEnd('0')
                // For example, 2050 ms gives fraction "05" and duration "2.05", and 3000 ms gives
                // "3".
                val duration = "${entry.durationMillis / 1000L}${if (fraction.isEmpty()) "" else ".$fraction"}"
                appendLine("#EXTINF:$duration,")
                appendLine("#EXT-X-BYTERANGE:${entry.length}@${entry.offset}")
                appendLine("media.ts")
            }
            appendLine("#EXT-X-ENDLIST")
        }.toByteArray()
        // The checked spans are returned with the playlist bytes.
        return PlaylistResult(format, contentLength, playlist, entries.toList())
    }
}
