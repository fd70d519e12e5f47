/*
 * Runs the loader and stores its value or its failure as a Result in stateOut.
 */
package app.player

import app.portal2.PortalMediaRequestException
import java.util.concurrent.CancellationException

internal class LocalCatalogLoader(
    private val stateOut: EventCallback,
    private val loader: suspend () -> Any?,
) {
    /** Envuelve el resultado del [loader] en un Result y lo publica en [stateOut]. */
    suspend fun load() {
        stateOut.value = try {
            Result.success(loader())
        } catch (error: CancellationException) {
            throw error
        } catch (error: PortalMediaRequestException) {
            Result.failure(error)
        } catch (error: Exception) {
            // Other exceptions become a fixed-message IllegalStateException, while
            // PortalMediaRequestException is passed through unchanged.
            Result.failure(IllegalStateException("No se pudo abrir el catálogo local"))
        }
    }
}
