/*
 * Resolves a provider content reference into a playback status by calling the provider portal in a
 * fixed order: play info, then media selection for non-live content, then route lookup, then
 * source preparation. Every portal call goes through the access policy and a coroutine-active
 * check, so a revoked profile or a cancelled job stops the flow between steps. Validation problems
 * raise SimpleFailureException with a user-facing Spanish message. resolvePlayback turns those
 * failures into NotReady results, and any failure or NotReady result also invalidates the optional
 * routing cache.
 */
package portal

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import app.ui.StyledAttributes
import portal.ContentKind2 as ContentKind
import app.portal2.SubtitleUtils

internal class PortalClient(
    private val mediaInfoFetcher: ContentOperationHandler,
    private val requestClient: StyledAttributes,
    private val streamSelector: StreamSourceResolver,
    private val sessionTracker: PortalRoutingCache?,
    private val providerId: String,
    private val accessPolicy: ActionLambda,
) {
    suspend fun resolvePlayback(
        contentRef: ProviderContentRef,
        resumePositionMs: Long,
    ): PlaybackStatus {
        // Cancellation is rethrown rather than mapped to NotReady, so coroutine cancellation still
        // propagates. That catch must stay ahead of the generic Exception branch. Every other exit
        // path except a successful status clears the cached routes.
        try {
            return resolveStatus(contentRef, resumePositionMs).also {
                if (it is NotReady) sessionTracker?.invalidate()
            }
        } catch (cancelled: CancellationException) {
            sessionTracker?.invalidate()
            throw cancelled
        } catch (failure: SimpleFailureException) {
            sessionTracker?.invalidate()
            // Messages from fail() are already user-facing, so they pass through unchanged. A
            // PlaybackException gets a generic message instead, and any other exception, such as a
            // failed cast, becomes SOURCE_UNAVAILABLE.
            return NotReady(failure.reason, failure.message.orEmpty())
        } catch (failure: PlaybackException) {
            sessionTracker?.invalidate()
            return NotReady(
                failure.reason,
                "El proveedor no pudo preparar la reproducción.",
            )
        } catch (_: Exception) {
            sessionTracker?.invalidate()
            return NotReady(ErrorCode.SOURCE_UNAVAILABLE, "No se pudo preparar la fuente del proveedor.")
        }
    }

    private suspend fun resolveStatus(
        contentRef: ProviderContentRef,
        resumePositionMs: Long,
    ): PlaybackStatus {
        // The order matters: access is checked first, then play info is fetched, then a media file
        // is picked for non-live content, and only then are routes fetched and the source
        // prepared.
        checkAccess()
        if (resumePositionMs < 0L) {
            fail(ErrorCode.MISSING_CONTENT_MAPPING, "La posición de reproducción no es válida.")
        }
        val playInfo = requestPlayInfo(contentRef)
        val selectedMedia = if (contentRef.kind == ContentKind.LIVE) {
            null
        } else {
            selectMediaFile(contentRef, playInfo)
        }
        val configuration = fetchRoutes()
        checkAccess()
        val prepared = if (contentRef.kind == ContentKind.LIVE) {
            streamSelector.prepareSource(playInfo, configuration)
        } else {
            // selectedMedia is non-null here because every non-LIVE kind took the selectMediaFile
            // branch above.
            streamSelector.prepareSourceFor(checkNotNull(selectedMedia), configuration)
        }
        // Si el acceso se revoca tras preparar, la fuente VOD se cierra antes de propagar el error.
        try {
            // This catch also covers the CancellationException thrown by ensureActive, so a VOD
            // source is closed on cancellation as well as on a revoked policy. A failure while
            // closing is swallowed so that the original exception is the one rethrown.
            checkAccess()
        } catch (cancelled: Exception) {
            ((prepared as? ReadyPlan)?.plan as? IndexedVod)?.let { vod ->
                runCatching { vod.source.release() }
            }
            throw cancelled
        }
        return prepared
    }

    /**
     * ensureActive throws CancellationException if the job was cancelled. The policy lambda is
     * evaluated again on every call, so a change to the profile between steps is caught at the
     * next check.
     */
    private suspend fun checkAccess() {
        coroutineContext.ensureActive()
        if (!accessPolicy()) {
            throw PlaybackException(ErrorCode.ACCESS_NOT_GRANTED, "El perfil cambió. Abre el contenido de nuevo.")
        }
    }

    suspend fun fetchRoutes(): JsonObject {
        // The auth info only supplies the optional hasPay and userIdentity fields, which are
        // copied into the route request only when the portal returned them.
        val authInfo = callApi(
            "getAuthInfo",
            JsonObject(mapOf("type" to JsonPrimitive(""), "lang" to JsonPrimitive("es"))),
        ).let { it as? JsonObject ?: fail(ErrorCode.INVALID_RESPONSE, "El proveedor no devolvió su contexto de acceso.") }
        // The context is cast directly, so a context of another type throws here, and
        // resolvePlayback reports that as SOURCE_UNAVAILABLE.
        val configuration = requestClient.context as PortalConfiguration
        if (configuration.apkVersion.isBlank() || configuration.liveSectionId.isBlank()) {
            fail(ErrorCode.PROVIDER_NOT_CONFIGURED, "Falta la configuración autorizada del proveedor.")
        }
        val params = buildJsonObject {
            put("appParams", "")
            put("appVer", configuration.apkVersion)
            put("encMediaSupported", 1)
            authInfo["hasPay"]?.let { put("hasPay", it) }
            authInfo["userIdentity"]?.let { put("userIdentity", it) }
            put("lang", "es")
            put("liveCodeList", JsonArray(listOf(JsonPrimitive(configuration.liveSectionId))))
            put("pipFlag", "0")
            put("type", "merge")
        }
        // With a cache, the request is built lazily through buildRequest each time the factory
        // runs, so access is re-checked around every parameter build. Without a cache, getSlbInfo
        // is called directly through callApi.
        val cache = sessionTracker
        if (cache != null) {
            return cache.resolveMediaRoute(
                providerId,
                configuration,
                authInfo,
                accessPolicy,
                { buildRequest(params) },
                { request -> mediaInfoFetcher.invokeOperation("getSlbInfo", request) as JsonObject },
            )
        }
        return callApi("getSlbInfo", params)
            as? JsonObject
            ?: fail(ErrorCode.INVALID_RESPONSE, "El proveedor no devolvió rutas de reproducción válidas.")
    }

    /**
     * buildParams may suspend, so access is checked both before and after it. The result must be a
     * JsonObject or the cast throws.
     */
    private suspend fun buildRequest(field: JsonObject): JsonObject {
        checkAccess()
        val request = requestClient.buildParams(field) as JsonObject
        checkAccess()
        return request
    }

    /**
     * The policy is checked again after the network call so that a response arriving after
     * revocation is never used.
     */
    suspend fun callApi(operation: String, field: JsonObject): JsonElement {
        val request = buildRequest(field)
        checkAccess()
        val response = mediaInfoFetcher.invokeOperation(operation, request)
        checkAccess()
        return response
    }

    /**
     * Each content kind builds its own parameter object. LIVE calls startPlayLive and every other
     * kind calls startPlayVOD. A non-object response is rejected as INVALID_RESPONSE.
     */
    suspend fun requestPlayInfo(contentRef: ProviderContentRef): JsonObject {
        val params = buildJsonObject {
            when (contentRef.kind) {
                ContentKind.LIVE -> {
                    val channelCode = contentRef.channelCode
                    requireContentRef(channelCode)
                    put("channelCode", channelCode)
                    put("columnId", parseColumnId(contentRef))
                    put("type", "0")
                }

                // Movies need a non-blank provider type of at most 64 characters that is not "0",
                // because "0" is the episode type checked in the EPISODE branch.
                ContentKind.MOVIE -> {
                    val providerType = contentRef.providerType
                        ?.takeIf { it.isNotBlank() && it.length <= 64 }
                        ?: fail(ErrorCode.MISSING_CONTENT_MAPPING, "Falta el tipo confirmado del proveedor.")
                    if (providerType == "0") {
                        fail(ErrorCode.TYPE_CONFLICT, "Una serie requiere un episodio confirmado.")
                    }
                    requireContentRef(contentRef.contentId)
                    put("contentId", contentRef.contentId)
                    put("type", providerType)
                    put("language", "es")
                    (requestClient.context as PortalConfiguration).label
                        ?.let { put("macAddr", it) }
                    put("sortType", "0")
                }

                // An episode needs type "0", a positive episode number and equal contentId and
                // seriesContentId. For example, contentId "A1", seriesContentId "A1" and episode 3
                // send episodeNumberList [3].
                ContentKind.EPISODE -> {
                    val providerType = contentRef.providerType
                        ?.takeIf { it.isNotBlank() && it.length <= 64 }
                        ?: fail(ErrorCode.MISSING_CONTENT_MAPPING, "Falta el tipo confirmado del proveedor.")
                    if (providerType != "0") {
                        fail(ErrorCode.TYPE_CONFLICT, "El tipo del episodio no es válido.")
                    }
                    requireContentRef(contentRef.contentId)
                    val seriesContentId = contentRef.seriesContentId
                    requireContentRef(seriesContentId)
                    val episodeNumber = contentRef.episodeNumber?.takeIf { it > 0 }
                        ?: fail(ErrorCode.MISSING_CONTENT_MAPPING, "Selecciona un episodio confirmado.")
                    if (contentRef.contentId != seriesContentId) {
                        fail(ErrorCode.MISSING_CONTENT_MAPPING, "La serie o temporada del episodio no coincide.")
                    }
                    put("contentId", contentRef.contentId)
                    put("seriesContentId", seriesContentId)
                    put("columnId", parseColumnId(contentRef))
                    put("type", "0")
                    put("startTime", 0)
                    put("authType", "1")
                    put("episodeNumberList", JsonArray(listOf(JsonPrimitive(episodeNumber))))
                }
            }
        }
        val operation = if (contentRef.kind == ContentKind.LIVE) "startPlayLive" else "startPlayVOD"
        return callApi(operation, params) as? JsonObject
            ?: fail(ErrorCode.INVALID_RESPONSE, "El proveedor no devolvió una preparación válida.")
    }

    /**
     * For episodes, exactly one entry in episodeList must match the requested number. For movies,
     * the single episodeList entry or else the response itself must carry totalMovieList. Licensed
     * mp4 or ts files are then collected, and one is chosen deterministically.
     */
    private fun selectMediaFile(contentRef: ProviderContentRef, response: JsonObject): MediaSource {
        val mediaContainer = when (contentRef.kind) {
            ContentKind.EPISODE -> {
                val episodeNumber = checkNotNull(contentRef.episodeNumber)
                val list = response["episodeList"] as? JsonArray
                    ?: fail(ErrorCode.INVALID_RESPONSE, "La respuesta no contiene episodios verificables.")
                // The filter runs over every entry, so any entry whose episodeNumber and
                // seriesNumber disagree fails the whole response, even if it is not the requested
                // one. For example, for episode 3, [{episodeNumber 2, seriesNumber 2},
                // {episodeNumber 3}] selects the second entry.
                list.map { element ->
                    element as? JsonObject ?: failInvalidVideoList()
                }.filter { candidate ->
                    val selectedNumber = candidate["episodeNumber"].parsePositiveInt()
                    val selectedSeries = candidate["seriesNumber"].parsePositiveInt()
                    if (selectedNumber != null && selectedSeries != null && selectedNumber != selectedSeries) {
                        failInvalidVideoList()
                    }
                    selectedNumber == episodeNumber
                }.also {
                    if (it.size != 1) {
                        fail(
                            ErrorCode.MISSING_CONTENT_MAPPING,
                            "La respuesta no confirma un único episodio solicitado.",
                        )
                    }
                }.single()
            }

            else -> {
                // A missing or JsonNull episodeList makes the response the container. An array
                // holding exactly one object uses that object. An array of any other size is
                // AMBIGUOUS_MEDIA, and a single non-object element or a non-array value is
                // INVALID_RESPONSE.
                val movieList = response["episodeList"]?.let { element ->
                    when (element) {
                        JsonNull -> null
                        is JsonArray -> element.singleOrNull() as? JsonObject
                            ?: if (element.size != 1) {
                                fail(
                                    ErrorCode.AMBIGUOUS_MEDIA,
                                    "La película no tiene una única lista de archivos confirmada.",
                                )
                            } else {
                                failInvalidVideoList()
                            }
                        else -> failInvalidVideoList()
                    }
                }
                // When both the inner entry and the top-level response carry totalMovieList, the
                // two must be equal JSON. Otherwise the file list is ambiguous.
                if (
                    movieList != null &&
                    response["totalMovieList"] != null &&
                    movieList["totalMovieList"] != response["totalMovieList"]
                ) {
                    fail(
                        ErrorCode.AMBIGUOUS_MEDIA,
                        "La respuesta contiene listas de película contradictorias.",
                    )
                }
                movieList ?: response
            }
        }
        val totalMovieList = mediaContainer["totalMovieList"] as? JsonArray
            ?: fail(
                ErrorCode.SOURCE_UNAVAILABLE,
                "El proveedor no devolvió archivos de vídeo disponibles.",
            )
        // A subtitleList with more than 64 entries is dropped entirely. A missing or non-array
        // list gives no subtitles.
        val subtitles = (mediaContainer["subtitleList"] as? JsonArray)
            ?.takeIf { it.size <= 64 }
            ?.let { subtitleList ->
                // Se conserva por idioma la pista de formato preferido, hasta 32 idiomas.
                val byLanguage = LinkedHashMap<String, SubtitleTrack>()
                for (subtitleElement in subtitleList) {
                    val track = parseSubtitle(subtitleElement) ?: continue
                    val existing = byLanguage[track.language]
                    if (
                        existing == null ||
                        SubtitleUtils.mimeTypeIndex(track.format) < SubtitleUtils.mimeTypeIndex(existing.format)
                    ) {
                        byLanguage[track.language] = track
                    }
                    // Once 32 languages are stored, the loop stops. Later entries are then ignored
                    // even if they would replace an existing language with a preferred format.
                    if (byLanguage.size >= 32) break
                }
                byLanguage.values.toList()
            }
            .orEmpty()
        // Keys combine the license URL, container format and encoding, so duplicate entries
        // collapse to the first one seen. Every candidate shares the same subtitle list.
        val candidatesByLicense = LinkedHashMap<Triple<String, String, String?>, MediaSource>()
        totalMovieList.forEach { movieElement ->
            val movie = movieElement as? JsonObject ?: failInvalidVideoList()
            (movie["movieList"] as? JsonArray ?: failInvalidVideoList()).forEach { listElement ->
                val item = listElement as? JsonObject ?: failInvalidVideoList()
                // Items with a format other than mp4 or ts, after lowercasing, are skipped rather
                // than failing the response. The same applies to items without a licenseList.
                val format = item["videoFormat"]
                    .asStringOrNull()
                    ?.lowercase()
                    ?.takeIf { it in listOf("mp4", "ts") }
                    ?: return@forEach
                val encoding = (item["encodeFormat"].asStringOrNull())?.takeIf(String::isNotBlank)
                val licenseList = item["licenseList"] as? JsonArray ?: return@forEach
                licenseList.forEach { licenseElement ->
                    val licenseItem = licenseElement as? JsonObject ?: failInvalidVideoList()
                    // A non-object license entry fails the whole response, but a missing or blank
                    // license string only skips that entry.
                    val license = licenseItem["license"].asStringOrNull()?.takeIf(String::isNotBlank)
                        ?: return@forEach
                    candidatesByLicense.getOrPut(Triple(license, format, encoding)) {
                        MediaSource(
                            url = license,
                            containerFormat = format,
                            encodeFormat = encoding,
                            subtitles = subtitles,
                        )
                    }
                }
            }
        }
        if (candidatesByLicense.isEmpty()) {
            fail(ErrorCode.SOURCE_UNAVAILABLE, "No hay un archivo compatible con licencia en la respuesta.")
        }
        if (candidatesByLicense.size == 1) return candidatesByLicense.values.single()
        val candidates = candidatesByLicense.values.toList()
        // compareBy orders nulls first, so with several candidates mp4 wins over ts. Within one
        // format, a null encodeFormat wins over "h264".
        val selected = candidates.sortedWith(
            compareBy<MediaSource>({ it.containerFormat }, { it.encodeFormat }),
        ).firstOrNull()
            ?: fail(
                ErrorCode.AMBIGUOUS_MEDIA,
                "Hay varias fuentes; falta una selección de formato o licencia confirmada.",
            )
        if (candidates.any { it === selected }) return selected
        fail(ErrorCode.AMBIGUOUS_MEDIA, "La selección de fuente no pertenece a esta respuesta.")
    }

    /**
     * A track needs an object element, a language that normalizes, and a file array of at most 16
     * options. Each option must have a known fileType and a URL that resolveMediaUrl accepts. Of
     * the surviving options, the one with the lowest priority value is kept, and null is returned
     * if none survive.
     */
    private fun parseSubtitle(element: JsonElement): SubtitleTrack? {
        val item = element as? JsonObject ?: return null
        val language = item["language"].asStringOrNull()
            ?.let { normalizeLanguage(it) }
            ?: return null
        val options = item["file"]
            ?.let { it as? JsonArray }
            ?: return null
        if (options.size > 16) return null
        return options.mapNotNull { optionElement ->
            val option = optionElement as? JsonObject ?: return@mapNotNull null
            val format = option["fileType"].asStringOrNull()
                ?.lowercase()
                ?.let { (SubtitleUtils.subtitleMimeTypes as Map<*, *>)[it] as String? }
                ?: return@mapNotNull null
            SubtitleTrack(
                url = option["url"].asStringOrNull()
                    ?.let { raw -> SubtitleUtils.sanitizeUrl(raw) }
                    ?: return@mapNotNull null,
                language = language,
                label = when (language.substringBefore('-')) {
                    "en" -> "Inglés"
                    "es" -> "Español"
                    "ja" -> "Japonés"
                    "pt" -> "Portugués"
                    else -> language
                },
                format = format,
            )
        }.minByOrNull { SubtitleUtils.mimeTypeIndex(it.format) }
    }

    /**
     * Without a wire value, the validated columnId is sent as a JSON string. Otherwise the
     * original primitive is sent unchanged, but only if its content equals columnId exactly.
     */
    private fun parseColumnId(contentRef: ProviderContentRef): JsonPrimitive {
        val columnId = contentRef.columnId
        requireContentRef(columnId)
        val wire = contentRef.columnWireValue ?: return JsonPrimitive(columnId)
        // A numeric wire value must be a plain integer from 0 up to 9_007_199_254_740_991. For
        // example, numeric 120 matches columnId "120", but 120.0 has content "120.0" and fails.
        val exactWireValue = wire.content == columnId && (
            wire.isString ||
                (
                    wire.content.toLongOrNull()
                        ?.takeIf {
                            it >= 0L &&
                                it < 9_007_199_254_740_992L
                        } != null
                    )
            )
        if (!exactWireValue) {
            fail(ErrorCode.MISSING_CONTENT_MAPPING, "La columna de reproducción no es válida.")
        }
        return wire
    }

    /**
     * A reference must be non-null, non-blank, at most 512 characters long, free of ISO control
     * characters and must not start with the reserved prefix checked here.
     */
    private fun requireContentRef(value: String?) {
        if (value != null && !value.isBlank() && value.length <= 512) {
            if (value.none(Char::isISOControl) && !value.startsWith("magis_observed_metadata:")) return
        }
        fail(ErrorCode.MISSING_CONTENT_MAPPING, "Falta una referencia de contenido confirmada.")
    }

    /**
     * An absent or JsonNull value gives null. A present value that is not a positive integer fails
     * the whole response instead of being ignored.
     */
    private fun JsonElement?.parsePositiveInt(): Int? {
        if (this == null || this is JsonNull) return null
        return (this as? JsonPrimitive)?.content?.toIntOrNull()?.takeIf { it > 0 }
            ?: failInvalidVideoList()
    }

    private fun JsonElement?.asStringOrNull(): String? =
        (this as? JsonPrimitive)?.takeIf { it.isString }?.content

    /**
     * The length limit is applied before trimming, so " en " passes at length 4 and trims to "en".
     * Underscores become hyphens, which turns "es_MX" into "es-mx". A few language names map to
     * two-letter codes, and the result must match the tag pattern or null is returned.
     */
    private fun normalizeLanguage(raw: String): String? {
        if (raw.length !in 2..40 || raw.any(Char::isISOControl)) return null
        return raw.trim().lowercase().replace('_', '-').let {
            when (it) {
                "spanish", "espanol", "español" -> "es"
                "english", "ingles", "inglés" -> "en"
                "spa" -> "es"
                "eng" -> "en"
                else -> it
            }
        }.takeIf { it.matches(Regex("[a-z]{2,3}(?:-[a-z0-9]{2,8}){0,3}")) }
    }

    /**
     * Every validation failure goes through here, and resolvePlayback turns it into NotReady with
     * this code and message.
     */
    private fun fail(code: ErrorCode, message: String): Nothing =
        throw SimpleFailureException(code, message)

    private fun failInvalidVideoList(): Nothing = fail(
        ErrorCode.INVALID_RESPONSE,
        "El proveedor devolvió una lista de vídeo no válida.",
    )
}
