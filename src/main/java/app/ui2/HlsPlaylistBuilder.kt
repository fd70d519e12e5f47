/*
 * Builds an HLS VOD playlist from a file's span index, serving each span as a byte range of one
 * media.ts resource. The index is read first, then the length is checked; MP4 sources return with
 * no playlist, and all other formats have their spans validated to tile the whole file before
 * being rendered.
 */
package app.ui2

import java.io.IOException
import kotlinx.coroutines.coroutineScope
import portal.ContainerFormat
import portal.IndexedVod
import portal.MediaSpan

internal suspend fun hlsPlaylistBuilder(file: IndexedVod): PlaylistResult {
    val source = file.source
    val readIndex: suspend () -> List<MediaSpan> = { source.readIndex() }
    val spans: List<MediaSpan> = coroutineScope { readIndex() }
    val format = source.format
    val size = source.length
    // A missing or non-positive length is rejected before the format check, so MP4 needs one too.
    if (size == null || size <= 0L) throw IOException("No se confirmó el tamaño del video")
    if (format == ContainerFormat.MP4) {
        return PlaylistResult(format, size, null, emptyList())
    }
    if (spans.isEmpty() || spans.size > 100000) {
        throw IOException("Índice de video no compatible")
    }

    var expectedStart = 0L
    var totalDuration = 0L
    var maxDuration = 0L
    // Spans must cover the file contiguously from offset 0.
    spans.forEach { span ->
        if (
            span.start != expectedStart ||
            span.length <= 0L ||
            span.durationMs <= 0L ||
            span.length > size - span.start
        ) throw IOException("El índice no describe rangos completos del video")
        // Rejects any duration that would push the running total above Long.MAX_VALUE / 1000.
        if (span.durationMs > Long.MAX_VALUE / 1000L - totalDuration) {
            throw IOException("Duración del índice fuera de rango")
        }
        totalDuration += span.durationMs
        maxDuration = maxOf(maxDuration, span.durationMs)
        expectedStart += span.length
    }
    if (expectedStart != size) throw IOException("El índice no confirma el final del video")

    // Rounds the longest span up to whole seconds: 4001 ms gives 5, and 4000 ms gives 4.
    val targetSeconds = (maxDuration / 1000L) + if (maxDuration % 1000L == 0L) 0L else 1L
    val playlist = buildString {
        append("#EXTM3U\n#EXT-X-VERSION:4\n#EXT-X-PLAYLIST-TYPE:VOD\n")
        append("#EXT-X-TARGETDURATION:$targetSeconds\n#EXT-X-MEDIA-SEQUENCE:0\n")
        spans.forEach { span ->
            val millis = (span.durationMs % 1000L)
                .toString()
                .padStart(3, '0')
                .trimEnd('0')
            // Example: 2050 ms gives millis "050", trimmed to "05", so seconds is "2.05"; 3000 ms
            // gives "3".
            val seconds = (span.durationMs / 1000L).toString() + if (millis.isEmpty()) "" else ".$millis"
            append("#EXTINF:$seconds,\n#EXT-X-BYTERANGE:${span.length}@${span.start}\nmedia.ts\n")
        }
        append("#EXT-X-ENDLIST\n")
    }
    return PlaylistResult(
        format = format,
        length = size,
        playlist = playlist.encodeToByteArray(),
        spans = spans.toList(),
    )
}
