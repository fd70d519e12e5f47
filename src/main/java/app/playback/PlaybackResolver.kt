/*
 * Resolves catalog records into verified provider playback references, and also holds the
 * revalidation identity of a record. Each constructor fixes `kind` and stores that role's state in
 * the four slots. Each method casts those slots to the types its own role expects.
 * The playback path runs resolvePlayback, then a resolver for the entity kind, then
 * fetchItemDetail, with the companion readers checking every JSON value. Any failed check throws
 * PortalException through fail, and resolvePlayback turns it into a SourceFailure. The library
 * roles that R8 had merged into this class (emoji metadata, PGS subtitle parsing, DASH base-URL
 * selection, the fragment store, vector animation and fling decay, and the kinds 3, 5 and 6) are
 * left out: no app code reaches them.
 */
package app.playback

import app.iptv.ObservedRecord as CatalogRecord
import app.iptv.ObservedPolicy
import app.ui.StyledAttributes as PortalClient
import co.privinor.iptv.App
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import portal.ContentKind2 as ContentKind
import portal.PortalConfiguration
import core.AppServices
import portal.ErrorCode
import portal.PlaybackErrorDescriber
import portal.StreamSourceResolver as PortalCatalogExplorer
import portal.PortalException
import portal.ContentOperationHandler as PortalResponseReader
import portal.ProviderContentRef
import portal.PlaybackException as ProviderException
import portal.SourceFailure
import portal.SourceState
import portal.SourceSuccess
import java.util.concurrent.CancellationException

/**
 * Calling a method on an instance built for a different role fails with a cast exception, because
 * every method reads the slots as its own role's types.
 */
@Suppress("UNCHECKED_CAST")
class PlaybackResolver {
    // Slots whose meaning depends on [kind].
    @JvmField
    var kind: Int

    /** Set once per constructor. It holds, for example, the response reader for portal resolution. */
    @JvmField
    val primary: Any?

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    @JvmField
    var quaternary: Any? = null

    /**
     * Captures exactly the four identity fields that matches() compares and that toString() keeps
     * out of its output.
     */
    constructor(record: CatalogRecord) {
        kind = 8
        primary = record.id
        secondary = record.externalId
        tertiary = record.entityKind
        quaternary = record.sourceKind
    }

    /**
     * The portal resolution dependencies. The reader decodes responses for fetchItemDetail, the
     * client sends requests, the holder yields the App used by resolveEpisode, and the catalog
     * explorer gives the canonical column bindings.
     */
    internal constructor(
        responseReader: PortalResponseReader,
        client: PortalClient,
        appHolder: AppServices,
        catalog: PortalCatalogExplorer,
    ) {
        kind = 7
        primary = responseReader
        secondary = client
        tertiary = appHolder
        quaternary = catalog
    }

    /**
     * Checks that the record's raw JSON is an object and that its external id is a usable provider
     * reference, then dispatches on entityKind. Every expected failure comes back as a
     * SourceFailure instead of being thrown.
     */
    suspend fun resolvePlayback(record: CatalogRecord): SourceState {
        try {
            // Malformed JSON throws SerializationException, which is handled below. Valid JSON
            // that is not an object fails with INVALID_RESPONSE.
            val metadata = Json.parseToJsonElement(record.rawJson) as? JsonObject
                ?: fail(ErrorCode.INVALID_RESPONSE, "La ficha local no tiene metadatos válidos.")
            // Checked once before dispatch, so every branch can use externalId as a provider
            // reference.
            record.externalId.requireProviderReference()
            return when (record.entityKind) {
                "channel" -> resolveChannel(record, metadata)
                "title" -> resolveMovie(record, metadata)
                "episode" -> resolveEpisode(record, metadata)
                else -> fail(ErrorCode.MISSING_CONTENT_MAPPING, "Este tipo de ficha no tiene un mapeo de reproducción.")
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates, instead of being turned into a
            // failure by the generic Exception handler.
            throw e
        } catch (e: PortalException) {
            // Failures raised through fail arrive here, and their code and Spanish message pass to
            // the caller unchanged.
            return SourceFailure(e.code, e.message ?: "")
        } catch (e: SerializationException) {
            return SourceFailure(ErrorCode.INVALID_RESPONSE, "La ficha no tiene metadatos JSON válidos.")
        } catch (e: ProviderException) {
            return SourceFailure(e.reason, "El proveedor no pudo validar la ficha. " + PlaybackErrorDescriber.describeError(e))
        } catch (e: Exception) {
            // Any other exception collapses to SOURCE_UNAVAILABLE with a fixed message, so the
            // underlying cause does not reach the caller.
            return SourceFailure(ErrorCode.SOURCE_UNAVAILABLE, "No se pudo validar la ficha del proveedor.")
        }
    }

    /**
     * A live channel resolves without a network call. It needs only the local metadata and the
     * catalog explorer's canonical binding.
     */
    suspend fun resolveChannel(record: CatalogRecord, metadata: JsonObject): SourceState {
        if (record.sourceKind != "channel") failTypeConflict()
        val expectedStreamId = record.externalId
        // channelCode is optional, but when present it must equal the record's external id.
        metadata.readProviderString("channelCode")?.let {
            if (it != expectedStreamId) failIdentityMismatch()
        }
        val expectedColumn = metadata.readColumnId()
        // The explorer's binding takes precedence over the column stored in the local metadata.
        val binding = (quaternary as PortalCatalogExplorer).resolveProviderToken(expectedStreamId, expectedColumn)
        // For example, binding "12" with metadata "12" resolves to "12". Metadata "13" triggers
        // the mismatch below, and neither being present fails.
        val columnId = binding?.catalog?.content ?: expectedColumn?.content
            ?: fail(ErrorCode.MISSING_CONTENT_MAPPING, "El canal no tiene una columna de proveedor confirmada.")
        if (expectedColumn != null && expectedColumn.content != columnId) failIdentityMismatch()
        return SourceSuccess(
            ProviderContentRef(
                kind = ContentKind.LIVE,
                channelCode = record.externalId,
                columnId = columnId,
                columnWireValue = binding?.catalog ?: expectedColumn,
            ),
        )
    }

    /**
     * Only a record with sourceKind "movie" and a provider type other than "0" gets past the
     * checks. Its type is then confirmed against the live detail.
     */
    suspend fun resolveMovie(record: CatalogRecord, metadata: JsonObject): SourceState {
        val streamType = metadata.readContentType()
            ?: fail(ErrorCode.MISSING_CONTENT_MAPPING, "La ficha no conserva el tipo del proveedor.")
        // series_or_season never resolves here. If its type is not "0" it is a type conflict,
        // otherwise the user is told to choose an episode.
        when (record.sourceKind) {
            "movie" -> if (streamType == "0") failTypeConflict()
            "series_or_season" -> if (streamType != "0") failTypeConflict()
                else fail(ErrorCode.MISSING_CONTENT_MAPPING, "Selecciona un episodio confirmado de la serie o temporada.")
            else -> fail(ErrorCode.MISSING_CONTENT_MAPPING, "Esta ficha no está confirmada como película reproducible.")
        }
        metadata.readProviderString("contentId")?.let {
            if (it != record.externalId) failIdentityMismatch()
        }
        // The detail is requested with the type recorded locally, and the type the detail returns
        // must match it.
        val detail = fetchItemDetail(record.externalId, streamType)
        detail.readContentType()?.let { if (it != streamType) failTypeConflict() }
        // The column ids from the local metadata and the detail must agree. If neither has one,
        // columnId is null.
        val columnId = mergeUniqueIds(metadata, detail)
        return SourceSuccess(
            ProviderContentRef(
                kind = ContentKind.MOVIE,
                providerType = streamType,
                contentId = record.externalId,
                columnId = columnId,
            ),
        )
    }

    /**
     * Confirms the episode against its parent series record and the provider's episode list. The
     * result points at the series id plus the derived number.
     */
    suspend fun resolveEpisode(record: CatalogRecord, metadata: JsonObject): SourceState {
        if (record.sourceKind != "episode") failTypeConflict()
        val seriesId = metadata.readProviderString("parentContentId")
            ?: fail(ErrorCode.MISSING_CONTENT_MAPPING, "El episodio no tiene una referencia de serie o temporada confirmable.")
        // Canonical id of the parent title record used for the observed-record lookup. The
        // record's own seriesCanonicalId may hold either this form or the raw series id.
        val expectedSeriesCanonicalId = "magis_observed_metadata:title:$seriesId"
        record.parentId?.let {
            if (it.isNotBlank() && it != seriesId && it != expectedSeriesCanonicalId) failIdentityMismatch()
        }
        // The App's restriction flag and granted scopes form the policy. A null lookup result
        // means the profile cannot see the parent.
        val app = (tertiary as AppServices).application as App
        val restricted = app.isRestrictedProfile()
        val scopes = app.profileTags()
        val parentMetadata = app.resolveMetadata(expectedSeriesCanonicalId, ObservedPolicy(scopes, restricted), true)
            ?: fail(ErrorCode.ACCESS_NOT_GRANTED, "La serie o temporada no está disponible para este perfil.")
        if (parentMetadata.entityKind != "title" || parentMetadata.externalId != seriesId || parentMetadata.sourceKind != "series_or_season") {
            failTypeConflict()
        }
        val seriesObject = Json.parseToJsonElement(parentMetadata.rawJson) as? JsonObject
            ?: fail(ErrorCode.INVALID_RESPONSE, "La serie o temporada no tiene metadatos válidos.")
        // The parent's type must be exactly "0". An absent type also fails, since null is not
        // equal to "0".
        if (seriesObject.readContentType() != "0") failTypeConflict()
        // The number comes from the metadata's seriesNumber or from the record's episodeNumber. A
        // blank episodeNumber counts as absent, while a zero, negative or unparseable value fails.
        val expectedSeason = metadata.readPositiveInteger("seriesNumber")
        val itemNumber = record.rawSeriesNumber?.takeUnless { it.isBlank() }?.let {
            it.toIntOrNull()?.takeIf { number -> number > 0 }
                ?: fail(ErrorCode.MISSING_CONTENT_MAPPING, "El número del episodio no está confirmado.")
        }
        if (expectedSeason != null && itemNumber != null && expectedSeason != itemNumber) failIdentityMismatch()
        // For example, no seriesNumber and episodeNumber "3" gives 3. Values 2 and 3 together fail
        // as a mismatch.
        val seasonNumber = expectedSeason ?: itemNumber
            ?: fail(ErrorCode.MISSING_CONTENT_MAPPING, "El número del episodio no está confirmado.")
        // The series detail, fetched with type "0", must carry the episode list.
        val detail = fetchItemDetail(seriesId, "0")
        detail.readContentType()?.let { if (it != "0") failTypeConflict() }
        val episodes = (detail["simpleProgramList"] as? JsonArray)
            ?: fail(ErrorCode.INVALID_RESPONSE, "El detalle no contiene una lista de episodios verificable.")
        // A single non-object entry aborts the whole resolution instead of being skipped.
        val matches = episodes.map { it as? JsonObject ?: fail(ErrorCode.INVALID_RESPONSE, "El detalle de episodios no es válido.") }
            .filter { episode ->
                val season = episode.readPositiveInteger("seriesNumber")
                val item = episode.readPositiveInteger("episodeNumber")
                if (season != null && item != null && season != item) failIdentityMismatch()
                (item ?: season) == seasonNumber
            }
        // Both no match and several matches fail, so duplicate numbers in the provider list cannot
        // resolve.
        if (matches.size != 1) fail(ErrorCode.MISSING_CONTENT_MAPPING, "El proveedor no confirmó un único episodio con ese número.")
        val binding = (quaternary as PortalCatalogExplorer).fetchWithCooldown(seriesId)
        val mergedColumnId = mergeUniqueIds(seriesObject, metadata, detail)
        // The canonical series binding wins. Otherwise the single id agreed by the series
        // metadata, the local metadata and the detail is used.
        val columnId = binding?.catalog?.content ?: mergedColumnId
            ?: fail(ErrorCode.MISSING_CONTENT_MAPPING, "El episodio no tiene una columna de proveedor confirmada.")
        if (mergedColumnId != null && mergedColumnId != columnId) failIdentityMismatch()
        // The reference keeps the binding's primitive, or else the first column primitive found in
        // the order series, local, detail.
        val columnRef = binding?.catalog
            ?: listOf(seriesObject, metadata, detail).firstNotNullOfOrNull { it.readColumnId() }
        // contentId and seriesContentId are the series id, not the episode's external id.
        return SourceSuccess(
            ProviderContentRef(
                kind = ContentKind.EPISODE,
                providerType = "0",
                contentId = seriesId,
                columnId = columnId,
                seriesContentId = seriesId,
                episodeNumber = seasonNumber,
                columnWireValue = columnRef,
            ),
        )
    }

    /**
     * Requests item detail for one content id and type, checks that the top-level object and its
     * assetData agree, and returns both merged.
     */
    suspend fun fetchItemDetail(contentId: String, type: String): JsonObject {
        val client = secondary as PortalClient
        val request = buildJsonObject {
            put("contentId", contentId)
            put("type", type)
            put("sortType", "0")
            put("language", "es")
            // The MAC address is sent only when the client configuration has one.
            val macAddress = (client.context as PortalConfiguration).label
            if (macAddress != null) put("macAddr", macAddress)
        }
        val reader = primary as PortalResponseReader
        val response = client.buildParams(request)
        // The reader interprets the response for the getItemData operation, and anything other
        // than an object fails.
        val detail = reader.invokeOperation("getItemData", response) as? JsonObject
            ?: fail(ErrorCode.INVALID_RESPONSE, "El proveedor no devolvió un detalle válido.")
        val assetElement = detail["assetData"]
        // A missing or null assetData becomes an empty object, so the agreement checks below pass
        // trivially.
        val assetData = if (assetElement != null && assetElement != JsonNull) {
            assetElement as? JsonObject ?: fail(ErrorCode.INVALID_RESPONSE, "El detalle de la ficha no es válido.")
        } else {
            JsonObject(emptyMap())
        }
        // Each contentId that is present must equal the requested one, and absent ones are
        // ignored.
        val contentIds = listOfNotNull(detail.readProviderString("contentId"), assetData.readProviderString("contentId"))
        if (!contentIds.all { it == contentId }) failIdentityMismatch()
        val detailType = detail.readContentType()
        val assetType = assetData.readContentType()
        if (detailType != null && assetType != null && detailType != assetType) failTypeConflict()
        // The two program lists are compared by JSON structural equality and must match when both
        // exist.
        if (detail["simpleProgramList"] != null && assetData["simpleProgramList"] != null &&
            detail["simpleProgramList"] != assetData["simpleProgramList"]
        ) {
            failIdentityMismatch()
        }
        // Map plus lets assetData values replace same-key top-level values. The checks above
        // ensure that contentId, type and simpleProgramList agree wherever both sides carry them.
        return JsonObject(detail + assetData)
    }

    /**
     * Used with the identity role. A null slot matches only a null record field.
     */
    fun matches(record: CatalogRecord): Boolean =
        record.id == primary as String? &&
            record.externalId == secondary as String? &&
            record.entityKind == tertiary as String? &&
            record.sourceKind == quaternary as String?

    override fun toString(): String = when (kind) {
        // For the identity role the output never includes the record's fields.
        8 -> "PortalRevalidationIdentity(<public identity>)"
        else -> super.toString()
    }

    companion object {
        /**
         * Every reader returns null for a missing or JSON null key and throws through fail for a
         * value it rejects.
         */
        @JvmStatic
        fun JsonObject.readColumnId(): JsonPrimitive? {
            val element = this["columnId"]
            if (element == null || element == JsonNull) return null
            val primitive = element as? JsonPrimitive ?: failIdentityMismatch()
            // An unquoted number is accepted only as an integer. A value such as 12.5 fails
            // toLongOrNull and reports a mismatch.
            if (!primitive.isString) {
                // Numeric ids must stay within the exactly representable integer range of a double.
                val number = primitive.content.toLongOrNull()
                if (number != null && 0L <= number && number < 9007199254740992L) {
                    return primitive
                }
                failIdentityMismatch()
            }
            // A quoted id, even a numeric one such as "12", must also pass the provider reference
            // rules.
            primitive.content.requireProviderReference()
            return primitive
        }

        @JvmStatic
        fun JsonObject.readProviderString(key: String): String? {
            val element = this[key]
            if (element == null || element == JsonNull) return null
            val primitive = element as? JsonPrimitive
                ?: fail(ErrorCode.INVALID_RESPONSE, "El proveedor devolvió una referencia no válida.")
            // Only JSON strings are accepted, so a bare number such as 42 is rejected even though
            // it has content.
            if (!primitive.isString) {
                fail(ErrorCode.INVALID_RESPONSE, "El proveedor devolvió una referencia no válida.")
            }
            val value = primitive.content
            value.requireProviderReference()
            return value
        }

        @JvmStatic
        fun JsonObject.readPositiveInteger(key: String): Int? {
            val element = this[key]
            if (element == null || element == JsonNull) return null
            // Quoted and unquoted integers both parse, so "3" and 3 give 3. Values 0, -1, 2.5 and
            // "abc" all fail.
            return (element as? JsonPrimitive)?.content?.toIntOrNull()?.takeIf { it > 0 }
                ?: fail(ErrorCode.MISSING_CONTENT_MAPPING, "El número del episodio no está confirmado.")
        }

        @JvmStatic
        fun JsonObject.readContentType(): String? {
            val element = this["type"]
            if (element == null || element == JsonNull) return null
            val primitive = element as? JsonPrimitive ?: failTypeConflict()
            // Either a string or an integral number is allowed, so a type of 0 reads as "0".
            if (!primitive.isString && primitive.content.toLongOrNull() == null) failTypeConflict()
            // A blank value or one longer than 64 characters is a type conflict.
            return primitive.content.takeUnless { it.isBlank() || it.length > 64 } ?: failTypeConflict()
        }

        /**
         * Returns Nothing, so call sites can use it after an elvis operator or in an expression.
         */
        @JvmStatic
        fun fail(code: ErrorCode, message: String): Nothing = throw PortalException(code, message)

        @JvmStatic
        fun String.requireProviderReference() {
            if (!isBlank() && length <= 512) {
                for (i in 0 until length) {
                    if (Character.isISOControl(this[i])) {
                        fail(ErrorCode.MISSING_CONTENT_MAPPING, "La referencia del proveedor no es válida.")
                    }
                }
                // Observed-metadata keys are never valid provider references.
                if (!startsWith("magis_observed_metadata:")) {
                    return
                }
            }
            fail(ErrorCode.MISSING_CONTENT_MAPPING, "La referencia del proveedor no es válida.")
        }

        @JvmStatic
        fun failTypeConflict(): Nothing =
            fail(ErrorCode.TYPE_CONFLICT, "El tipo de la ficha contradice el detalle del proveedor.")

        @JvmStatic
        fun mergeUniqueIds(vararg objects: JsonObject): String? {
            val ids = ArrayList<String>()
            for (obj in objects) {
                val id = obj.readColumnId()?.content
                if (id != null) {
                    ids.add(id)
                }
            }
            // The comparison uses content, so a number 7 and a string "7" count as the same id.
            val distinctIds = ids.distinct()
            if (distinctIds.size > 1) failIdentityMismatch()
            return distinctIds.singleOrNull()
        }

        @JvmStatic
        fun failIdentityMismatch(): Nothing =
            fail(ErrorCode.MISSING_CONTENT_MAPPING, "La identidad de la ficha no coincide con el detalle del proveedor.")
    }
}
