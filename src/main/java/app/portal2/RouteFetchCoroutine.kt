/*
 * Fetches playback routes, checking access before and after the provider call and rejecting any
 * reply that is not an object.
 */
package app.portal2

import kotlinx.serialization.json.JsonObject

internal suspend fun PlaybackResolver.RouteFetchCoroutine(request: JsonObject): JsonObject {
    checkAccess()
    val response = fetcher.handle("getSlbInfo", request)
    checkAccess()
    return response as? JsonObject ?: throw ResolveException(ErrorCode.INVALID_RESPONSE, "El proveedor no devolvió rutas de reproducción válidas.")
}
