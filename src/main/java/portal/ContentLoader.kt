package portal

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** Sends one named portal operation with its parameters and returns the reply. */
interface ContentLoader {
    suspend fun fetch(path: String, referer: JsonObject): JsonElement
}
