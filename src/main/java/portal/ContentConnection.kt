package portal

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** One portal operation call with ready request parameters; the reply is the operation's JSON. */
interface ContentConnection {
    suspend fun invoke(operationName: String, parameters: JsonObject): JsonElement

    suspend fun invokeOperation(operationName: String, parameters: JsonObject): JsonElement =
        invoke(operationName, parameters)
}
