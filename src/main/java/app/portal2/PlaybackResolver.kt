/*
 * Turns a provider content reference into a playback state by sending a chain of provider requests
 * and choosing one licensed video file from the answer. openPlayback runs startPlay (startPlayLive
 * or startPlayVOD). For non-live items, selectSource then picks a file and its subtitles. slbInfo
 * fetches getAuthInfo and then getSlbInfo routes, through the routing cache when one is given. The
 * session builds the final state from these results. Every request goes through requestValidated,
 * which calls check between steps, so cancellation or a failed accessCheck stops the chain.
 * Validation failures are thrown by fail as PortalLoadException, and openPlayback turns them and
 * other exceptions into NotReadyState2 after invalidating the cache.
 */
package app.portal2

import app.iptv2.GenericProviderClient
import java.util.Locale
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

/**
 * accessCheck is polled many times during one openPlayback call: before and after parameter
 * preparation, after every fetch, and before and after the session prepares a state.
 */
internal class PlaybackResolver(
    val fetcher: VodContentService,
    val api: GenericProviderClient,
    val session: VideoSourceResolver,
    val listener: PortalRoutingCache?,
    val contentId: String,
    val accessCheck: () -> Boolean,
) {

    /**
     * Runs check on both sides of api.prepareParams, so a profile change during preparation is
     * caught before the prepared params are used.
     */
    suspend fun validatedParams(params: JsonObject): JsonObject {
        check()
        val validated = api.prepareParams(params)
        check()
        return validated
    }

    /**
     * The order is prepare, check, fetch, check. A response is only returned if access still holds
     * after the fetch; otherwise the thrown MediaRequestException discards it.
     */
    suspend fun requestValidated(method: String, params: JsonObject): JsonElement {
        val validation = validatedParams(params)
        check()
        return fetcher.handle(method, validation).also {
            check()
        }
    }

    /**
     * ensureActive throws CancellationException when the coroutine is cancelled. A false
     * accessCheck throws ACCESS_NOT_GRANTED, which openPlayback reports with its generic provider
     * message rather than this text.
     */
    suspend fun check() {
        coroutineContext.ensureActive()
        if (!accessCheck()) {
            throw MediaRequestException(
                MediaFailureReason.ACCESS_NOT_GRANTED,
                "El perfil cambió. Abre el contenido de nuevo.",
            )
        }
    }

    suspend fun openPlayback(content: ProviderContentRef, position: Long): PlanState =
        try {
            check()
            // A negative position becomes a PortalLoadException, so the caller gets a
            // NotReadyState2 that carries this message.
            if (position < 0L) {
                fail(MediaFailureReason.MISSING_CONTENT_MAPPING, "La posición de reproducción no es válida.")
            }
            val start = startPlay(content)
            // Live items skip source selection, so choice is null only for LIVE. This makes the
            // checkNotNull on the VOD branch hold.
            val choice = if (content.kind == PortalItemKind.LIVE) null else selectSource(content, start)
            // Routes are requested only after startPlay and selectSource succeed, so a bad content
            // reference never reaches getAuthInfo or getSlbInfo.
            val routes = slbInfo()
            check()
            val state = if (content.kind == PortalItemKind.LIVE) {
                session.prepareWithParams(start, routes)
            } else {
                session.prepareWithSource(checkNotNull(choice), routes)
            }
            try {
                check()
            } catch (error: Exception) {
                // Release the prepared source before the failed access check is reported.
                val plan = (state as? ReadyState2)?.plan
                // Only an IndexedVodPlan source is released here. runCatching swallows a release
                // failure so the original access error is the one rethrown.
                if (plan is IndexedVodPlan) {
                    runCatching { plan.source.release() }
                }
                throw error
            }
            // A not-ready state from the session invalidates the routing cache, just like the
            // exception paths below.
            if (state is NotReadyState2) listener?.invalidate()
            state
        } catch (error: CancellationException) {
            listener?.invalidate()
            throw error
        } catch (error: PortalLoadException) {
            listener?.invalidate()
            // Messages from fail are shown as they are; a null message becomes an empty string.
            NotReadyState2(error.reason, error.message ?: "")
        } catch (error: MediaRequestException) {
            listener?.invalidate()
            // This also catches ACCESS_NOT_GRANTED from check. The reason is kept, but the message
            // is replaced with a fixed one.
            NotReadyState2(error.reason, "El proveedor no pudo preparar la reproducción.")
        } catch (error: Exception) {
            listener?.invalidate()
            NotReadyState2(
                MediaFailureReason.SOURCE_UNAVAILABLE,
                "No se pudo preparar la fuente del proveedor.",
            )
        }

    /**
     * Makes two requests. The getAuthInfo answer supplies hasPay and userIdentity, which are
     * copied into the getSlbInfo params only when present (a JSON null is copied too).
     * liveCodeList always holds exactly the profile's liveSectionId.
     */
    suspend fun slbInfo(): JsonObject {
        val authInfo = JsonObject(
            mapOf(
                "type" to JsonPrimitive(""),
                "lang" to JsonPrimitive("es"),
            ),
        )
        val authResponse = requestValidated("getAuthInfo", authInfo) as? JsonObject
            ?: fail(MediaFailureReason.INVALID_RESPONSE, "El proveedor no devolvió su contexto de acceso.")
        val profile = api.profile
        val columnId = profile.liveSectionId
        // A blank apkVersion or liveSectionId stops the flow before getSlbInfo is sent.
        if (profile.apkVersion.isBlank() || columnId.isBlank()) {
            fail(MediaFailureReason.PROVIDER_NOT_CONFIGURED, "Falta la configuración autorizada del proveedor.")
        }
        val params = buildJsonObject {
            put("appParams", "")
            put("appVer", profile.apkVersion)
            put("encMediaSupported", 1)
            authResponse["hasPay"]?.let { put("hasPay", it) }
            authResponse["userIdentity"]?.let { put("userIdentity", it) }
            put("lang", "es")
            put("liveCodeList", JsonArray(listOf(JsonPrimitive(columnId))))
            put("pipFlag", "0")
            put("type", "merge")
        }
        // The local copy lets the nullable property be used after the null test. When a cache is
        // present, its result is returned without the JsonObject check below. It is given the
        // getSlbInfo request and check as lambdas.
        val listener = listener
        if (listener != null) {
            return listener.resolveRoute(
                this.contentId,
                profile,
                authResponse,
                accessCheck,
                { requestValidated("getSlbInfo", params) },
                { check() },
            )
        }
        return requestValidated("getSlbInfo", params) as? JsonObject
            ?: fail(MediaFailureReason.INVALID_RESPONSE, "El proveedor no devolvió rutas de reproducción válidas.")
    }

    suspend fun startPlay(content: ProviderContentRef): JsonObject {
        val type = content.providerType
        val params = buildJsonObject {
            when (content.kind) {
                PortalItemKind.LIVE -> {
                    val channelCode = content.channelCode
                    // require throws PortalLoadException through fail, so a missing channel code
                    // ends as a NotReadyState2 with MISSING_CONTENT_MAPPING.
                    channelCode.require()
                    put("channelCode", channelCode)
                    put("columnId", content.requireColumnId())
                    put("type", "0")
                }

                PortalItemKind.EPISODE -> {
                    // The lazy message lambda calls fail, which throws, so a failed require raises
                    // PortalLoadException rather than IllegalArgumentException. The type must be
                    // non-null, non-blank and at most 64 characters.
                    require(type != null && !type.isBlank() && type.length <= 64) {
                        fail(MediaFailureReason.MISSING_CONTENT_MAPPING, "Falta el tipo confirmado del proveedor.")
                    }
                    // Episodes accept only type "0", while CONTENT below rejects "0". For example,
                    // an episode with type "2" fails as TYPE_CONFLICT.
                    require(type == "0") {
                        fail(MediaFailureReason.TYPE_CONFLICT, "El tipo del episodio no es válido.")
                    }
                    val requestedContentId = content.contentId
                    requestedContentId.require()
                    val seriesContentId = content.seriesContentId
                    seriesContentId.require()
                    // A null, zero or negative episode number fails here, which is why
                    // selectSource can treat episodeNumber as non-null for episodes.
                    val episodeNumber = content.episodeNumber
                        ?.takeIf { it > 0 }
                        ?: fail(MediaFailureReason.MISSING_CONTENT_MAPPING, "Selecciona un episodio confirmado.")
                    // An episode request only passes when contentId and seriesContentId are the
                    // same string.
                    require(requestedContentId == seriesContentId) {
                        fail(MediaFailureReason.MISSING_CONTENT_MAPPING, "La serie o temporada del episodio no coincide.")
                    }
                    put("contentId", requestedContentId)
                    put("seriesContentId", seriesContentId)
                    put("columnId", content.requireColumnId())
                    put("type", "0")
                    put("startTime", 0)
                    put("authType", "1")
                    put("episodeNumberList", JsonArray(listOf(JsonPrimitive(episodeNumber))))
                }

                PortalItemKind.CONTENT -> {
                    require(type != null && !type.isBlank() && type.length <= 64) {
                        fail(MediaFailureReason.MISSING_CONTENT_MAPPING, "Falta el tipo confirmado del proveedor.")
                    }
                    require(type != "0") {
                        fail(MediaFailureReason.TYPE_CONFLICT, "Una serie requiere un episodio confirmado.")
                    }
                    val requestedContentId = content.contentId
                    requestedContentId.require()
                    put("contentId", requestedContentId)
                    put("type", type)
                    put("language", "es")
                    val macAddress = api.profile.extraToken
                    // The profile's extraToken is sent as macAddr only when it is non-empty;
                    // otherwise the key is left out.
                    if (!macAddress.isNullOrEmpty()) {
                        put("macAddr", macAddress)
                    }
                    put("sortType", "0")
                }
            }
        }
        val method = if (content.kind == PortalItemKind.LIVE) "startPlayLive" else "startPlayVOD"
        return requestValidated(method, params) as? JsonObject
            ?: fail(MediaFailureReason.INVALID_RESPONSE, "El proveedor no devolvió una preparación válida.")
    }

    /**
     * For episodes, episodeList must be an array of objects, and exactly one template must carry
     * the requested episodeNumber. If a template has both episodeNumber and seriesNumber, they
     * must agree, and this is checked on every template, not just matches. Example: requested 3,
     * with templates numbered "3" and 3, gives two matches and fails.
     */
    fun selectSource(content: ProviderContentRef, response: JsonObject): SourceChoice {
        val choice: JsonObject = if (content.kind == PortalItemKind.EPISODE) {
            val requestedEpisode = checkNotNull(content.episodeNumber)
            val templateList = response["episodeList"] as? JsonArray
                ?: fail(MediaFailureReason.INVALID_RESPONSE, "La respuesta no contiene episodios verificables.")
            val templates = templateList.map { element -> element as? JsonObject ?: failInvalidVideoList() }
            val matches = templates.filter { template ->
                val episodeNumber = template["episodeNumber"]?.parseEpisodeNumber()
                val seriesNumber = template["seriesNumber"]?.parseEpisodeNumber()
                if (episodeNumber != null && seriesNumber != null && episodeNumber != seriesNumber) {
                    failInvalidVideoList()
                }
                episodeNumber == requestedEpisode
            }
            matches.singleOrNull()
                ?: fail(MediaFailureReason.MISSING_CONTENT_MAPPING, "La respuesta no confirma un único episodio solicitado.")
        } else {
            // For movies, an absent or JSON-null episodeList means the response itself is used. A
            // present one must be an array holding exactly one object.
            val template = response["episodeList"]?.takeIf { it !is JsonNull }?.let { element ->
                val list = element as? JsonArray ?: failInvalidVideoList()
                if (list.size != 1) {
                    fail(MediaFailureReason.AMBIGUOUS_MEDIA, "La película no tiene una única lista de archivos confirmada.")
                }
                list.single() as? JsonObject ?: failInvalidVideoList()
            }
            // When both the template and the response carry totalMovieList, they must be
            // structurally equal JSON.
            if (template != null && response["totalMovieList"] != null) {
                require(template["totalMovieList"] == response["totalMovieList"]) {
                    fail(MediaFailureReason.AMBIGUOUS_MEDIA, "La respuesta contiene listas de película contradictorias.")
                }
            }
            template ?: response
        }
        val totalMovieList = choice["totalMovieList"] as? JsonArray
            ?: fail(MediaFailureReason.SOURCE_UNAVAILABLE, "El proveedor no devolvió archivos de vídeo disponibles.")
        val subtitleFormats = SubtitleUtils.subtitleMimeTypes
        // Subtitles are parsed leniently: malformed entries are skipped rather than failing. A
        // list of more than 64 entries yields no subtitles.
        val subtitles = choice["subtitleList"]
            ?.takeUnless { it is JsonNull }
            ?.let { element ->
                val entries = element as? JsonArray ?: return@let emptyList()
                if (entries.size > 64) return@let emptyList()
                buildMap<String, SubtitleTrack> {
                    for (entrySource in entries) {
                        val entry = entrySource as? JsonObject ?: continue
                        val rawLanguage = entry["language"].stringOrNull() ?: continue
                        val language = if (rawLanguage.length in 2..40 && rawLanguage.none(Char::isISOControl)) {
                            // The language is normalized, mapped and then matched against the
                            // regex. For example, "ES_mx" becomes "es-mx" and passes, and
                            // "Spanish" becomes "es". The 2..40 length check runs before trimming.
                            val tag = when (val normalized = rawLanguage.trim().lowercase(Locale.ROOT).replace('_', '-')) {
                                "spanish", "espanol", "español", "spa" -> "es"
                                "english", "ingles", "inglés", "eng" -> "en"
                                else -> normalized
                            }
                            tag.takeIf { Regex("[a-z]{2,3}(?:-[a-z0-9]{2,8}){0,3}").matches(it) }
                        } else {
                            null
                        } ?: continue
                        val files = entry["file"] as? JsonArray ?: continue
                        // An entry with more than 16 files is skipped. Among the usable files, the
                        // one with the lowest mimeTypeIndex becomes that language's track.
                        if (files.size > 16) continue
                        val best = files.mapNotNull { fileSource ->
                            val file = fileSource as? JsonObject ?: return@mapNotNull null
                            val mimeType = file["fileType"].stringOrNull()
                                ?.lowercase(Locale.ROOT)
                                ?.let(subtitleFormats::get)
                                ?: return@mapNotNull null
                            val url = file["url"].stringOrNull()
                                ?.let { SubtitleUtils.sanitizeUrl(it) }
                                ?: return@mapNotNull null
                            SubtitleTrack(
                                url = url,
                                language = language,
                                label = when (language.substringBefore('-')) {
                                    "en" -> "Inglés"
                                    "es" -> "Español"
                                    "ja" -> "Japonés"
                                    "pt" -> "Portugués"
                                    else -> language
                                },
                                mimeType = mimeType,
                            )
                        }
                            .minByOrNull { SubtitleUtils.mimeTypeIndex(it.mimeType) }
                            ?: continue
                        // One track is kept per language, and a later entry replaces it only with
                        // a lower mimeTypeIndex. Collection stops once 32 languages are stored.
                        val current = get(language)
                        if (current == null ||
                            SubtitleUtils.mimeTypeIndex(best.mimeType) < SubtitleUtils.mimeTypeIndex(current.mimeType)
                        ) {
                            put(language, best)
                        }
                        if (size >= 32) break
                    }
                }.values.toList()
            }
            ?: emptyList()
        // Candidates are keyed by license, format and encoding; the first one seen is kept, and
        // insertion order is preserved. Only mp4 and ts formats count, and a property without
        // licenseList or with a blank license is skipped. A non-object movie, property or license
        // entry fails the whole list.
        val candidates = linkedMapOf<Triple<String, String, String?>, SourceChoice>()
        totalMovieList.forEach { elementSource ->
            val movie = elementSource as? JsonObject ?: failInvalidVideoList()
            val properties = movie["movieList"] as? JsonArray ?: failInvalidVideoList()
            properties.forEach { propertySource ->
                val property = propertySource as? JsonObject ?: failInvalidVideoList()
                val format = property["videoFormat"].stringOrNull()
                    ?.lowercase(Locale.ROOT)
                    ?.takeIf { it in setOf("mp4", "ts") }
                    ?: return@forEach
                val encoding = property["encodeFormat"].stringOrNull()?.takeUnless { it.isBlank() }
                val sourceLicenses = property["licenseList"] as? JsonArray ?: return@forEach
                sourceLicenses.forEach { licenseSource ->
                    val licenseObject = licenseSource as? JsonObject ?: failInvalidVideoList()
                    val license = licenseObject["license"].stringOrNull()?.takeUnless { it.isBlank() } ?: return@forEach
                    val ref = Triple(license, format, encoding)
                    if (candidates[ref] == null) {
                        candidates[ref] = SourceChoice(license, format, encoding, subtitles)
                    }
                }
            }
        }
        if (candidates.isEmpty()) {
            fail(MediaFailureReason.SOURCE_UNAVAILABLE, "No hay un archivo compatible con licencia en la respuesta.")
        }
        if (candidates.size == 1) {
            return candidates.values.single()
        }
        val available = candidates.values.toList()
        // mp4 sorts first, because false orders before true. Ties are broken by encoding, with
        // null treated as empty, and the stable sort keeps insertion order after that. Example:
        // (L1, ts, null), (L2, mp4, "h265") and (L3, mp4, "h264") pick L3.
        return available.sortedWith(
            compareBy<SourceChoice>({ it.format != "mp4" }, { it.encoding.orEmpty() }),
        ).firstOrNull()?.also { preferred ->
            check(available.any { it === preferred }) {
                fail(MediaFailureReason.AMBIGUOUS_MEDIA, "La selección de fuente no pertenece a esta respuesta.")
            }
        } ?: fail(MediaFailureReason.AMBIGUOUS_MEDIA, "Hay varias fuentes; falta una selección de formato o licencia confirmada.")
    }

    /**
     * With no columnWireValue, the id is sent as a JSON string. Otherwise the wire value's content
     * must equal columnId. A numeric wire value must parse as a Long in 0 until 2^53: numeric 123
     * for "123" passes, while -5 fails.
     */
    fun ProviderContentRef.requireColumnId(): JsonPrimitive {
        val token = columnId.also { it.require() }
        val wireValue = columnWireValue ?: return JsonPrimitive(token)
        // A numeric column id must stay within the exactly representable integer range (2^53).
        if (
            wireValue.content != token ||
            (!wireValue.isString && wireValue.content.toLongOrNull()?.let { it in 0 until (1L shl 53) } != true)
        ) {
            fail(MediaFailureReason.MISSING_CONTENT_MAPPING, "La columna de reproducción no es válida.")
        }
        return wireValue
    }

    fun String?.require() {
        // The value must be non-null, non-blank, at most 512 characters, free of control
        // characters and without the prefix shown. Any failure throws PortalLoadException with
        // MISSING_CONTENT_MAPPING.
        require(this != null && !this.isBlank() && this.length <= 512 && none(Char::isISOControl) && !this.startsWith("magis_observed_metadata:")) {
            fail(MediaFailureReason.MISSING_CONTENT_MAPPING, "Falta una referencia de contenido confirmada.")
        }
    }

    fun failInvalidVideoList(): Nothing =
        fail(MediaFailureReason.INVALID_RESPONSE, "El proveedor devolvió una lista de vídeo no válida.")

    /**
     * JsonNull gives null, and any primitive whose content is a positive Int is accepted, so "3"
     * and 3 both give 3. "0", "abc" or an object fails the whole video list.
     */
    fun JsonElement.parseEpisodeNumber(): Int? =
        when {
            this is JsonNull -> null
            this is JsonPrimitive -> content.toIntOrNull()?.takeIf { it > 0 } ?: failInvalidVideoList()
            else -> failInvalidVideoList()
        }

    /**
     * Every validation failure goes through here, so openPlayback can keep its reason and message.
     */
    fun fail(reason: MediaFailureReason, message: String): Nothing =
        throw PortalLoadException(reason, message)

    /**
     * Only JSON strings are returned, so a numeric 5 or a boolean gives null.
     */
    fun JsonElement?.stringOrNull(): String? =
        (this as? JsonPrimitive)?.takeIf { it.isString }?.content
}
