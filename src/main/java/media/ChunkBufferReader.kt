/*
 * Reads the index of an indexed VOD file, written from its caller (portal.MetadataLoader): the
 * index is the file's HLS playlist, whose #EXTINF and #EXT-X-BYTERANGE lines give each span. read
 * returns three values per span (start, length, duration in ms) in playlist order; a span that
 * leaves the file, a body over chunkSize bytes or more than bufferSize spans fail with
 * IOException. onLine runs before each line, so the caller can stop a long read.
 */
package media

import java.io.IOException

class ChunkBufferReader {
    var chunkSize = 0
    var bufferSize = 0

    fun read(body: ByteArray, contentLength: Long, onLine: () -> Unit): List<Long> {
        if (body.size > chunkSize) throw IOException("Índice de video demasiado grande")
        val lines = body.decodeToString().lineSequence().map { it.trim() }.filter { it.isNotEmpty() }.iterator()
        if (!lines.hasNext() || lines.next() != "#EXTM3U") throw IOException("Índice de video no compatible")
        val values = ArrayList<Long>()
        var durationMs: Long? = null
        var range: Pair<Long, Long?>? = null
        var nextStart = 0L
        while (lines.hasNext()) {
            onLine()
            val line = lines.next()
            when {
                line.startsWith("#EXTINF:") -> durationMs = line.substring(8).substringBefore(',').toBigDecimalOrNull()
                    ?.movePointRight(3)?.toLong() ?: throw IOException("Duración del índice no válida")
                line.startsWith("#EXT-X-BYTERANGE:") -> {
                    val spec = line.substring(17)
                    range = (spec.substringBefore('@').toLongOrNull() ?: throw IOException("Rango del índice no válido")) to
                        if ('@' in spec) spec.substringAfter('@').toLongOrNull() ?: throw IOException("Rango del índice no válido") else null
                }
                line.startsWith("#") -> Unit
                else -> {
                    val (length, offset) = range ?: throw IOException("El índice no describe rangos del video")
                    val start = offset ?: nextStart
                    if (start < 0 || length <= 0 || length > contentLength - start) throw IOException("Rango fuera del video")
                    values += listOf(start, length, durationMs ?: throw IOException("Duración del índice no válida"))
                    if (values.size / 3 > bufferSize) throw IOException("Índice de video no compatible")
                    nextStart = start + length
                    durationMs = null
                    range = null
                }
            }
        }
        return values
    }
}
