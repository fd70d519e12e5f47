/*
 * The portal's HTTP side: posts one operation's JSON parameters to the profile origin under the
 * operation's versioned path (PortalConfiguration.operationPaths; searchByName, which it lacks, under its
 * name) and returns the reply object.
 * A reply whose "code" is set and is not "0" is a portal error and keeps that code, so
 * ContentOperationHandler can renew an expired session. Every call runs as a ProviderCooldownTask
 * of the provider's RefreshScheduler, so HTTP 429 (with its Retry-After) starts or lengthens the
 * shared cooldown and calls during it fail at once; other statuses, redirects and oversized or
 * non-JSON bodies fail the call.
 */
package portal

import java.io.IOException
import java.io.InterruptedIOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class SourceProvider(
    private val configuration: PortalConfiguration,
    private val origin: String,
    private val cooldown: RefreshScheduler,
    private val client: OkHttpClient = defaultClient,
) : ContentLoader {
    override suspend fun fetch(operation: String, parameters: JsonObject): JsonElement =
        ProviderCooldownTask(cooldown, { post(operation, parameters) }, operation)() as JsonElement

    private suspend fun post(operation: String, parameters: JsonObject): JsonElement {
        // An operation the portal knows whose versioned path the map lacks (searchByName) is posted under its name.
        val path = PortalConfiguration.operationPaths[operation] as? String ?: operation.takeIf { it in PlaybackErrorDescriber.knownMethods }
            ?: throw PlaybackException(ErrorCode.UNSUPPORTED_TRANSPORT, "El proveedor no admite esta operación.")
        val builder = Request.Builder()
            .url(origin.trimEnd('/') + "/" + path)
            .post(parameters.toString().toRequestBody(jsonType))
        configuration.headers?.forEach { (name, value) -> builder.header(name, value) }
        configuration.options?.headers?.forEach { (name, value) -> builder.header(name, value) }
        val text = withContext(Dispatchers.IO) {
            try {
                client.newCall(builder.build()).execute().use { response ->
                    val status = response.code
                    if (status == 429) {
                        val retryAfterMs = response.header("Retry-After")?.trim()?.toLongOrNull()
                            ?.takeIf { it >= 0L && it <= Long.MAX_VALUE / 1000L }?.times(1000L)
                        throw PlaybackException(
                            ErrorCode.SOURCE_UNAVAILABLE, "El proveedor limitó las consultas.",
                            null, TransportKind.HTTP, null, status, retryAfterMs,
                        )
                    }
                    if (status !in 200..299) {
                        throw PlaybackException(
                            ErrorCode.SOURCE_UNAVAILABLE, "El proveedor no respondió correctamente.",
                            null, TransportKind.HTTP, null, status.takeIf { it in 100..599 }, null,
                        )
                    }
                    val body = response.body ?: throw invalid()
                    val bytes = body.byteStream().use { it.readNBytes(MAX_BODY_BYTES + 1) }
                    if (bytes.size > MAX_BODY_BYTES) throw invalid()
                    String(bytes, Charsets.UTF_8)
                }
            } catch (e: PlaybackException) {
                throw e
            } catch (e: InterruptedIOException) {
                throw PlaybackException(ErrorCode.SOURCE_UNAVAILABLE, "El proveedor tardó demasiado.", null, TransportKind.TIMEOUT, null, null, null)
            } catch (e: IOException) {
                throw PlaybackException(ErrorCode.SOURCE_UNAVAILABLE, "No se pudo conectar con el proveedor.", null, TransportKind.NETWORK, null, null, null)
            }
        }
        val reply = try {
            Json.parseToJsonElement(text)
        } catch (e: Exception) {
            throw invalid()
        } as? JsonObject ?: throw invalid()
        val code = (reply["code"] as? JsonPrimitive)?.content
        if (code != null && code != "0") {
            throw PlaybackException(
                ErrorCode.SOURCE_UNAVAILABLE, "El proveedor rechazó la consulta.",
                code.takeIf { it.matches(portalCodePattern) }, null, null, null, null,
            )
        }
        return reply
    }

    override fun toString(): String = "SourceProvider(<private provider origin>)"

    private companion object {
        const val MAX_BODY_BYTES = 4 * 1024 * 1024
        val jsonType = "application/json; charset=utf-8".toMediaType()
        val portalCodePattern = Regex("[A-Za-z0-9_-]{1,40}")
        val defaultClient: OkHttpClient = OkHttpClient.Builder()
            .followRedirects(false)
            .followSslRedirects(false)
            .callTimeout(20, TimeUnit.SECONDS)
            .build()

        fun invalid() =
            PlaybackException(ErrorCode.INVALID_RESPONSE, "La respuesta del proveedor no es válida.", null, null, null, null, null)
    }
}
