/*
 * Serves content-connection operations: it rejects unknown operations, reads the caller's user id
 * and token from the parameters and forwards the call to the source. If the source reports
 * SOURCE_UNAVAILABLE for one of the listed provider ids, the session is refreshed once and the
 * call is repeated with the new credentials. Each suspending step is followed by
 * switchTo(executor), so the code continues on that executor.
 */
package app.portal2

import app.coroutine.switchTo
import app.ui.OwnerScopeReference
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.longOrNull

internal class VodContentService(
    private val source: DispatchingSource,
    private val sessionProvider: SessionRepository,
    private val executor: OwnerScopeReference,
) : SuspendHandler {

    override suspend fun handle(operation: String, params: JsonObject): JsonElement {
        if (operation !in contentOperations) {
            throw PortalException(
                ErrorCode.INVALID_RESPONSE,
                "La operación no pertenece a la conexión de contenido.",
            )
        }

        switchTo(executor)

        // A non-string user id only counts when it is a positive number.
        val userId =
            (params["userId"] as? JsonPrimitive)
                ?.takeIf { it.isString || (it.longOrNull ?: 0L) > 0L }
                ?.content
                ?.takeUnless(String::isBlank)

        // The token, unlike the user id, must be a JSON string, and a blank value counts as
        // missing.
        val userToken = (params["userToken"] as? JsonPrimitive)?.takeIf(JsonPrimitive::isString)?.content
            ?.takeUnless(String::isBlank)

        if (userId == null || userToken == null) {
            throw PortalException(
                ErrorCode.SESSION_UNAVAILABLE,
                "La sesión de contenido no está disponible.",
            )
        }

        val session = PortalSession(userId, userToken)

        try {
            val result = source.load(operation, params)
            switchTo(executor)
            return result
        } catch (error: PortalException) {
            // Only SOURCE_UNAVAILABLE from an allowed provider id falls through to the retry;
            // every other error is rethrown unchanged.
            if (error.reason != ErrorCode.SOURCE_UNAVAILABLE || error.id !in allowedProviderIds) throw error
            switchTo(executor)
        }

        // Retry once with a refreshed session.
        val refreshed = sessionProvider.refreshSession(session)
        switchTo(executor)

        // Adding the map replaces userId and userToken and keeps all other parameters.
        val nextParams = JsonObject(
            params + mapOf(
                "userId" to JsonPrimitive(refreshed.userId),
                "userToken" to JsonPrimitive(refreshed.userToken),
            ),
        )

        // The second load is not guarded, so any failure here reaches the caller with no further
        // retry.
        val result = source.load(operation, nextParams)
        switchTo(executor)
        return result
    }

    private companion object {
        val allowedProviderIds = setOf("aaa100027", "aaa100028")
        val contentOperations = setOf(
            "getAuthInfo",
            "getSlbInfo",
            "getItemData",
            "getLiveData",
            "getColumnContents",
            "getShelveData",
            "searchByName",
            "startPlayVOD",
            "startPlayLive",
        )
    }
}
