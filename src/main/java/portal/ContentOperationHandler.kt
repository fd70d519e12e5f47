/*
 * Forwards a named portal operation to the ContentFetcher and accepts only the names in
 * allowedOperations. The userId and userToken are checked in the parameters before any fetch. The
 * session is renewed only when the first fetch fails with SOURCE_UNAVAILABLE and a portal code in
 * retryableErrorCodes. After a renewal the operation is retried once with the renewed credentials,
 * and any failure of that retry propagates.
 */
package portal

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.longOrNull
import logging.LoggerDsl

internal class ContentOperationHandler(
    private val api: ContentFetcher,
    private val sessionRenewer: SessionManager,
    private val dispatcher: LoggerDsl
) : ContentConnection {
    override suspend fun invoke(
        operationName: String,
        parameters: JsonObject
    ): JsonElement {
        if (operationName !in allowedOperations) {
            throw PlaybackException(
                ErrorCode.INVALID_RESPONSE,
                "La operación no pertenece a la conexión de contenido."
            )
        }
        dispatcher.invoke()
        // userId se acepta como texto o como número positivo
        val userId: String? = (parameters["userId"] as? JsonPrimitive)
            ?.takeIf { it.isString || (it.longOrNull ?: 0L) > 0L }
            ?.content
            ?.takeUnless { it.isBlank() }
        // Only a JSON string is accepted, so a numeric token counts as missing.
        val userToken: String? = (parameters["userToken"] as? JsonPrimitive)
            ?.takeIf { it.isString }
            ?.content
            ?.takeUnless { it.isBlank() }
        if (userId == null || userToken == null) {
            throw PlaybackException(ErrorCode.SESSION_UNAVAILABLE, "La sesión de contenido no está disponible.")
        }
        val session = PortalSession(userId, userToken)
        try {
            val result = api.fetch(operationName, parameters)
            dispatcher.invoke()
            return result
        } catch (e: PlaybackException) {
            // A retry needs both conditions; for example, SOURCE_UNAVAILABLE with any other
            // portalCode is rethrown.
            if (e.reason != ErrorCode.SOURCE_UNAVAILABLE || e.portalCode !in retryableErrorCodes) {
                throw e
            }
        }

        // Se renueva la sesión y se repite la operación una vez.
        dispatcher.invoke()
        val renewedSession = sessionRenewer.refreshSession(session)
        dispatcher.invoke()
        // Map addition lets the right-hand entries win, so all other parameters are kept and only
        // the two credentials are replaced.
        val updatedParams = JsonObject(
            parameters + mapOf(
                "userId" to JsonPrimitive(renewedSession.userId),
                "userToken" to JsonPrimitive(renewedSession.userToken)
            )
        )
        // The retry is outside any try, so its errors propagate and no second renewal happens.
        val retryResult = api.fetch(operationName, updatedParams)
        dispatcher.invoke()
        return retryResult
    }

    companion object {
        private val retryableErrorCodes = setOf("aaa100027", "aaa100028")
        private val allowedOperations = setOf("getAuthInfo", "getSlbInfo", "getItemData", "getLiveData", "getColumnContents", "getShelveData", "searchByName", "startPlayVOD", "startPlayLive")
    }
}
