/*
 * Loads the content's chunk list once per cache and stores it. Under the cache's metadata mutex it
 * returns the stored list if there is one. Otherwise it fetches a metadata response and checks its
 * status, size and headers, then requests a single byte to learn the total content length. It
 * parses the metadata body against that length and publishes the length and the list together
 * under the cache lock.
 */
package portal

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock
import media.ChunkBufferReader
import kotlin.coroutines.coroutineContext

/**
 * Descarga y almacena en caché la metadata del contenido.
 * Esto es necesario para validar el tamaño del contenido antes de servir rangos.
 */
internal class MetadataLoader(
    private val cache: VodChunkCache
) {
    /**
     * Holding metadataMutex for the whole load means concurrent callers run one at a time, so
     * later callers find the list already stored instead of fetching again.
     */
    suspend operator fun invoke(): List<Long> {
        return cache.metadataMutex.withLock {
            cache.chunks?.let {
                // This return leaves invoke directly from inside withLock, which still releases
                // the mutex.
                return it
            }

            val metadata = cache.requestFactory()
            val response = cache.fetchChunk(metadata, cache.readSize)

            val headers = cache.normalizeHeaders(response.headers)
            if (response.status != 200) {
                cache.failInvalidResponse()
            }
            val maxLength = cache.readSize
            val length = response.body.size
            // The body must hold 25 to readSize bytes and must not be a partial response; with
            // readSize 4096, a 24-byte or 5000-byte body is rejected.
            if (25 > length || length > maxLength || headers.containsKey("content-range")) {
                cache.failInvalidResponse()
            }
            val contentEncoding: String? = headers["content-encoding"]
            if (contentEncoding != null && !contentEncoding.equals("identity", ignoreCase = true)) {
                cache.failInvalidResponse()
            }
            cache.validateHeaders(response.body.size, headers)

            // Se pide un solo byte para obtener la longitud total del contenido.
            val probeRequest = cache.buildRequest("bytes=0-0")
            val probeResponse = cache.fetchChunk(probeRequest, 1)
            val contentLength = cache.storeChunk(probeResponse, 0L, 1L, null)
            // The context is captured here so the non-suspending read callback can still check for
            // cancellation.
            val context = coroutineContext

            val chunkSize = cache.readSize
            val buf = ChunkBufferReader()
            buf.chunkSize = chunkSize
            buf.bufferSize = 0x40000
            // require throws IllegalArgumentException when readSize is below 25.
            require(chunkSize >= 25)
            val processedValues = buf.read(response.body, contentLength) {
                context.ensureActive()
            }
            context.ensureActive()

            // A close that happens during the load is detected here, and nothing is stored in that
            // case.
            synchronized(cache.lock) {
                if (cache.closed) {
                    cache.failClosed()
                }
                cache.contentLength = contentLength
                cache.chunks = processedValues
            }
            processedValues
        }
    }
}
