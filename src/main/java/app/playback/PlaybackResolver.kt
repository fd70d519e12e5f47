/*
 * Resolves catalog records into verified provider playback references, and also hosts several
 * unrelated roles that share one object layout. Each constructor fixes `kind` and stores that
 * role's state in the four slots. Each method casts those slots to the types its own role expects.
 * The playback path runs resolvePlayback, then a resolver for the entity kind, then
 * fetchItemDetail, with the companion readers checking every JSON value. Any failed check throws
 * PortalException through fail, and resolvePlayback turns it into a SourceFailure. The other roles
 * are subtitle section parsing, base-URL selection, fragment bookkeeping and per-dimension
 * animation.
 */
package app.playback

import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.SystemClock
import android.util.Log
import android.util.Pair
import animation.AnimationVector
import animation.Animations
import animation.FloatAnimationSpec
import animation.VectorizedFiniteAnimationSpec
import app.iptv.CatalogRecord
import app.iptv.ObservedPolicy
import client.PortalClient
import co.privinor.iptv.App
import collect.immutable.ImmutableList
import collect.Iterables
import collect.RegularImmutableList
import dash.BaseUrl
import extractor.CuesWithTiming
import extractor.OutputOptions
import extractor.SubtitleParser
import flatbuffer.MetadataList
import fling.AndroidFlingSpline
import fling.FlingCalculator
import fragment.Fragment
import fragment.FragmentManagerViewModel
import fragment.FragmentStateManager
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import media.MediaDescriptor
import pgs.CueBuilder
import portal.CatalogRepository
import portal.ContentKind
import portal.ContentOperations
import portal.ErrorCode
import portal.PlaybackErrorDescriber
import portal.PortalCatalogExplorer
import portal.PortalException
import portal.PortalResponseReader
import portal.ProviderContentRef
import portal.ProviderException
import portal.SeriesMetadataCache
import portal.SourceFailure
import portal.SourceState
import portal.SourceSuccess
import portal.StreamSourceResolver
import selection.SelectionGroup
import session.SessionState
import shared.Holder
import text.Cue
import util.Consumer
import util.ParsableByteArray
import util.Util
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Collections
import java.util.Random
import java.util.concurrent.CancellationException
import java.util.zip.Inflater

/**
 * Calling a method on an instance built for a different role fails with a cast exception, because
 * every method reads the slots as its own role's types.
 */
@Suppress("UNCHECKED_CAST")
class PlaybackResolver : SubtitleParser, VectorizedFiniteAnimationSpec<AnimationVector> {
    // Slots whose meaning depends on [kind].
    @JvmField
    var kind: Int

    /**
     * Set once per constructor. It holds, for example, the response reader for portal resolution,
     * the raw input buffer for subtitles, the per-dimension specs for animation, the added list
     * for fragments and the service-location exclusions for base URLs.
     */
    @JvmField
    val primary: Any?

    @JvmField
    var secondary: Any? = null

    /**
     * For animation it holds the velocity vector, allocated lazily and shared by
     * getVelocityFromNanos and getDecayVelocityFromNanos.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * For animation it holds the lazily allocated end-velocity vector. For subtitles it holds the
     * Inflater, created on the first compressed input.
     */
    @JvmField
    var quaternary: Any? = null

    /**
     * Leaves the other three slots null, and the animation methods rely on that null to know when
     * to allocate their reusable vectors.
     */
    constructor(kind: Int, primary: Any?) {
        this.kind = kind
        this.primary = primary
    }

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
    constructor(
        responseReader: PortalResponseReader,
        client: PortalClient,
        appHolder: Holder,
        catalog: PortalCatalogExplorer,
    ) {
        kind = 7
        primary = responseReader
        secondary = client
        tertiary = appHolder
        quaternary = catalog
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // The two byte buffers hold the raw input and the inflated copy. The builder keeps
            // plane, bitmap and palette state across sections within one parse call.
            2 -> {
                primary = ParsableByteArray()
                secondary = ParsableByteArray()
                tertiary = CueBuilder()
            }
            // Exclusion expiry maps keyed by service location and by priority, a cache of weighted
            // picks keyed by the top-priority group, and the random source used for the weighted
            // pick.
            4 -> {
                val random = Random()
                tertiary = HashMap<List<Pair<String, Int>>, BaseUrl?>()
                quaternary = random
                primary = HashMap<String, Long>()
                secondary = HashMap<Int, Long>()
            }
            else -> {
                // The added list, the active map keyed by each fragment's mWho, and a further
                // String-keyed map.
                primary = ArrayList<Fragment>()
                secondary = HashMap<String, FragmentStateManager?>()
                tertiary = HashMap<String, Any?>()
            }
        }
    }

    constructor(typeface: Typeface, metadataList: MetadataList) {
        kind = 0
        quaternary = typeface
        primary = metadataList
        tertiary = Node(1024)
        // A zero field offset means the vector is absent, so the count stays zero and the char
        // array is empty.
        val listOffset = metadataList.__offset(6)
        val charCount: Int
        if (listOffset != 0) {
            val vectorPosition = listOffset + metadataList.bb_pos
            // The field stores a relative offset. Adding the field's own position gives the vector
            // start, and the first int there is the element count.
            val vectorStart = (metadataList.bb as ByteBuffer).getInt(vectorPosition) + vectorPosition
            charCount = (metadataList.bb as ByteBuffer).getInt(vectorStart)
        } else {
            charCount = 0
        }
        // Two chars per item leave room for a surrogate pair. Item i writes at index i*2, so item
        // 3 occupies indices 6 and 7.
        secondary = CharArray(charCount * 2)
        val countOffset = metadataList.__offset(6)
        val itemCount: Int
        if (countOffset != 0) {
            val vectorPosition = countOffset + metadataList.bb_pos
            val vectorStart = (metadataList.bb as ByteBuffer).getInt(vectorPosition) + vectorPosition
            itemCount = (metadataList.bb as ByteBuffer).getInt(vectorStart)
        } else {
            itemCount = 0
        }
        for (index in 0 until itemCount) {
            val rasterizer = TypefaceEmojiRasterizer(this, index)
            val item = rasterizer.metadataItem
            val idOffset = item.__offset(4)
            // The codepoint comes from the item's field at offset 4 and defaults to 0 when that
            // field is absent.
            val codepoint = if (idOffset != 0) (item.bb as ByteBuffer).getInt(idOffset + item.bb_pos) else 0
            Character.toChars(codepoint, secondary as CharArray, index * 2)
            // Every item must span at least one codepoint, because it is inserted over the index
            // range 0 to codepointsLength - 1.
            if (rasterizer.codepointsLength <= 0) {
                throw IllegalArgumentException("invalid metadata codepoint length")
            }
            (tertiary as Node).put(rasterizer, 0, rasterizer.codepointsLength - 1)
        }
    }

    constructor(
        repository: CatalogRepository,
        operations: ContentOperations,
        resolver: StreamSourceResolver,
        cache: SeriesMetadataCache,
        sessionState: SessionState,
    ) {
        // Stores the repository, resolver, cache and session state in that slot order.
        kind = 6
        primary = repository
        secondary = resolver
        tertiary = cache
        quaternary = sessionState
    }

    constructor(
        items: RegularImmutableList<*>?,
        firstDescriptor: MediaDescriptor?,
        secondDescriptor: MediaDescriptor?,
        thirdDescriptor: MediaDescriptor?,
    ) {
        kind = 3
        // Null items become the shared empty list, so primary is never null for this role.
        primary = if (items != null) ImmutableList.copyOf(items) else RegularImmutableList.EMPTY
        secondary = firstDescriptor
        tertiary = secondDescriptor
        quaternary = thirdDescriptor
    }

    /**
     * Every dimension gets the same spec, because the Animations object returns anim for any
     * index.
     */
    constructor(anim: FloatAnimationSpec) : this(
        9,
        object : Animations {
            override fun get(index: Int): FloatAnimationSpec = anim
        },
    )

    constructor(group: SelectionGroup, selected: BooleanArray) {
        kind = 5
        primary = group
        secondary = selected
        // The two new flag arrays match the group length and start all false.
        val length = group.length
        tertiary = BooleanArray(length)
        quaternary = BooleanArray(length)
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
            return SourceFailure(e.code, "El proveedor no pudo validar la ficha. " + PlaybackErrorDescriber.describe(e))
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
        val binding = (quaternary as PortalCatalogExplorer).resolveCanonicalLive(expectedStreamId, expectedColumn)
        // For example, binding "12" with metadata "12" resolves to "12". Metadata "13" triggers
        // the mismatch below, and neither being present fails.
        val columnId = binding?.column?.content ?: expectedColumn?.content
            ?: fail(ErrorCode.MISSING_CONTENT_MAPPING, "El canal no tiene una columna de proveedor confirmada.")
        if (expectedColumn != null && expectedColumn.content != columnId) failIdentityMismatch()
        return SourceSuccess(
            ProviderContentRef(
                contentId = record.id,
                externalId = record.externalId,
                kind = ContentKind.LIVE,
                channelId = record.externalId,
                columnId = columnId,
                columnRef = binding?.column ?: expectedColumn,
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
                contentId = record.id,
                externalId = record.externalId,
                kind = ContentKind.MOVIE,
                streamType = streamType,
                streamId = record.externalId,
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
        record.seriesCanonicalId?.let {
            if (it.isNotBlank() && it != seriesId && it != expectedSeriesCanonicalId) failIdentityMismatch()
        }
        // The App's restriction flag and granted scopes form the policy. A null lookup result
        // means the profile cannot see the parent.
        val app = (tertiary as Holder).target as App
        val restricted = app.isRestricted()
        val scopes = app.grantedScopes()
        val parentMetadata = app.findObservedRecord(expectedSeriesCanonicalId, ObservedPolicy(scopes, restricted), true)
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
        val itemNumber = record.episodeNumber?.takeUnless { it.isBlank() }?.let {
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
        val binding = (quaternary as PortalCatalogExplorer).resolveCanonicalSeries(seriesId)
        val mergedColumnId = mergeUniqueIds(seriesObject, metadata, detail)
        // The canonical series binding wins. Otherwise the single id agreed by the series
        // metadata, the local metadata and the detail is used.
        val columnId = binding?.column?.content ?: mergedColumnId
            ?: fail(ErrorCode.MISSING_CONTENT_MAPPING, "El episodio no tiene una columna de proveedor confirmada.")
        if (mergedColumnId != null && mergedColumnId != columnId) failIdentityMismatch()
        // The reference keeps the binding's primitive, or else the first column primitive found in
        // the order series, local, detail.
        val columnRef = binding?.column
            ?: listOf(seriesObject, metadata, detail).firstNotNullOfOrNull { it.readColumnId() }
        // streamId and canonicalId are the series id, not the episode's external id.
        return SourceSuccess(
            ProviderContentRef(
                contentId = record.id,
                externalId = record.externalId,
                kind = ContentKind.EPISODE,
                streamType = "0",
                streamId = seriesId,
                columnId = columnId,
                canonicalId = seriesId,
                seasonNumber = seasonNumber,
                columnRef = columnRef,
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
            val macAddress = client.configuration.macAddress
            if (macAddress != null) put("macAddr", macAddress)
        }
        val reader = primary as PortalResponseReader
        val response = client.request(request)
        // The reader interprets the response for the getItemData operation, and anything other
        // than an object fails.
        val detail = reader.read("getItemData", response) as? JsonObject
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

    fun selectBaseUrl(baseUrls: List<BaseUrl>): BaseUrl? {
        // The exclusions produce a new list, so the sort below never reorders the caller's list.
        // An empty result yields null and a single entry is returned as is.
        val candidates = applyExclusions(baseUrls)
        if (candidates.size < 2) {
            return Iterables.getFirst(candidates, null)
        }
        // Ascending priority with ties broken by service location, so index 0 holds the lowest
        // priority value and its group is treated as preferred.
        Collections.sort(candidates, compareBy<BaseUrl>({ it.priority }, { it.serviceLocation }))
        val candidateKeys = ArrayList<Pair<String, Int>>()
        var index = 0
        // Collects (serviceLocation, weight) keys for the leading run of entries that share the
        // first entry's priority.
        val highestPriority = candidates[0].priority
        var position = 0
        while (position < candidates.size) {
            val baseUrl = candidates[position]
            if (highestPriority == baseUrl.priority) {
                candidateKeys.add(Pair(baseUrl.serviceLocation, baseUrl.weight))
                position++
                continue
            }
            // Reached at the first lower-priority entry. A lone top-priority candidate is returned
            // without weighting or caching.
            if (candidateKeys.size == 1) {
                return candidates[0]
            }
            break
        }
        // Picks are cached per exact key list, so the same top group keeps returning the same URL
        // until exclusions change the group.
        val selections = tertiary as HashMap<List<Pair<String, Int>>, BaseUrl?>
        var selection = selections[candidateKeys]
        if (selection == null) {
            val topCandidates = candidates.subList(0, candidateKeys.size)
            var totalWeight = 0
            for (i in topCandidates.indices) {
                totalWeight += topCandidates[i].weight
            }
            // The weights must sum to a positive value, because nextInt rejects a bound of zero or
            // less.
            val randomWeight = (quaternary as Random).nextInt(totalWeight)
            var summedWeight = 0
            // Weighted random pick among the highest-priority candidates.
            while (true) {
                // Falls back to the last candidate if the running sum never exceeds the drawn
                // value.
                if (index >= topCandidates.size) {
                    selection = Iterables.getLast(topCandidates)
                    break
                }
                val candidate = topCandidates[index]
                selection = candidate
                summedWeight += candidate.weight
                // With weights 1 and 3 the draw is in 0..3. A draw of 0 picks the first candidate
                // and a draw of 1 to 3 picks the second, a 1:3 split.
                if (randomWeight < summedWeight) {
                    break
                }
                index++
            }
            selections[candidateKeys] = selection
            return selection
        }
        return selection
    }

    /**
     * A duplicate add throws. Otherwise the fragment joins the list and is flagged as added.
     */
    fun addFragment(fragment: Fragment) {
        val added = primary as ArrayList<Fragment>
        if (added.contains(fragment)) {
            throw IllegalStateException("Fragment already added: $fragment")
        }
        // Locks the list itself, the same monitor addedFragments uses for its snapshot.
        synchronized(added) {
            added.add(fragment)
        }
        fragment.mAdded = true
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector,
    ): AnimationVector {
        // Allocated once and overwritten on every call. A returned vector changes on the next
        // call, and getDecayVelocityFromNanos writes into the same slot.
        if (tertiary == null) {
            tertiary = initialVelocity.newVector()
        }
        val velocityVector = tertiary as AnimationVector
        for (i in 0 until velocityVector.size) {
            velocityVector[i] = (primary as Animations).get(i)
                .getVelocityFromNanos(playTimeNanos, initialValue[i], targetValue[i], initialVelocity[i])
        }
        return velocityVector
    }

    /**
     * Returns only the URLs whose service location and priority are both free of an unexpired
     * exclusion.
     */
    fun applyExclusions(baseUrls: List<BaseUrl>): ArrayList<BaseUrl> {
        val nowMs = SystemClock.elapsedRealtime()
        val excludedServiceLocations = primary as HashMap<String, Long>
        // Pruning first means an exclusion whose expiry is at or before now no longer hides any
        // URL.
        removeExpired(nowMs, excludedServiceLocations)
        val excludedPriorities = secondary as HashMap<Int, Long>
        removeExpired(nowMs, excludedPriorities)
        val included = ArrayList<BaseUrl>()
        for (i in baseUrls.indices) {
            val baseUrl = baseUrls[i]
            if (!excludedServiceLocations.containsKey(baseUrl.serviceLocation) &&
                !excludedPriorities.containsKey(baseUrl.priority)
            ) {
                included.add(baseUrl)
            }
        }
        return included
    }

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector,
    ): AnimationVector {
        // The value vector lives in its own slot, separate from the velocity and end-velocity
        // vectors.
        if (secondary == null) {
            secondary = initialValue.newVector()
        }
        val valueVector = secondary as AnimationVector
        for (i in 0 until valueVector.size) {
            valueVector[i] = (primary as Animations).get(i)
                .getValueFromNanos(playTimeNanos, initialValue[i], targetValue[i], initialVelocity[i])
        }
        return valueVector
    }

    override val isInfinite: Boolean
        get() = false

    /**
     * Nothing to reset. The cached vectors are simply overwritten on the next call.
     */
    override fun reset() {}

    /**
     * Returns null both for an unknown who and for a fragment made inactive, whose entry holds
     * null.
     */
    fun findActiveFragment(who: String): Fragment? {
        val stateManager = (secondary as HashMap<String, FragmentStateManager?>)[who]
        if (stateManager != null) {
            return stateManager.fragment
        }
        return null
    }

    /**
     * The duration is the longest of the per-dimension durations. Dimensions lasting 200 ms and
     * 350 ms give 350 ms.
     */
    override fun getDurationNanos(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector,
    ): Long {
        var maxDuration = 0L
        (0 until initialValue.size).forEach { index ->
            maxDuration = Math.max(
                maxDuration,
                (primary as Animations).get(index)
                    .getDurationNanos(initialValue[index], targetValue[index], initialVelocity[index]),
            )
        }
        return maxDuration
    }

    /**
     * Splits the input into sections, each a type byte and a two-byte length. It builds palette,
     * bitmap and plane state, emits an image cue at each section of type 128, and delivers all
     * cues together.
     */
    override fun parse(
        data: ByteArray,
        offset: Int,
        length: Int,
        outputOptions: OutputOptions,
        output: Consumer<CuesWithTiming>,
    ) {
        val buffer = primary as ParsableByteArray
        // The limit is set before the position, so only the window from offset to offset + length
        // is read.
        buffer.reset(data, offset + length)
        buffer.setPosition(offset)
        // A leading 0x78 byte marks zlib-compressed data.
        if (buffer.bytesLeft() > 0 && (buffer.data[buffer.position].toInt() and 0xff) == 120) {
            // Created on the first compressed input and reused by later calls.
            if (quaternary == null) {
                quaternary = Inflater()
            }
            val inflater = quaternary as Inflater
            val inflatedBuffer = secondary as ParsableByteArray
            // If inflation fails, parsing continues on the raw bytes.
            if (Util.inflate(buffer, inflatedBuffer, inflater)) {
                buffer.reset(inflatedBuffer.data, inflatedBuffer.limit())
            }
        }
        // Cleared up front so no state from a previous call leaks into this one.
        val cueBuilder = tertiary as CueBuilder
        cueBuilder.planeWidth = 0
        cueBuilder.planeHeight = 0
        cueBuilder.bitmapX = 0
        cueBuilder.bitmapY = 0
        cueBuilder.bitmapWidth = 0
        cueBuilder.bitmapHeight = 0
        val bitmapData = cueBuilder.bitmapData
        bitmapData.reset(0)
        cueBuilder.colorsSet = false
        val cues = ArrayList<Cue>()
        // Three bytes are the minimum for a section header: the type and the length.
        while (buffer.bytesLeft() >= 3) {
            val limit = buffer.limit()
            val sectionType = buffer.readUnsignedByte()
            val sectionLength = buffer.readUnsignedShort()
            val nextSectionPosition = buffer.position + sectionLength
            val cue: Cue?
            if (nextSectionPosition > limit) {
                buffer.setPosition(limit)
                cue = null
            } else {
                val colors = cueBuilder.colors
                // Sections other than 128 only update the builder and never produce a cue.
                if (sectionType != 128) {
                    when (sectionType) {
                        // The palette is accepted only when its length is two header bytes plus
                        // whole 5-byte entries. A length of 12 gives 2 entries, while 13 is
                        // ignored.
                        20 -> if (sectionLength % 5 == 2) {
                            buffer.skipBytes(2)
                            // Cleared first, so indices the palette does not list become 0.
                            Arrays.fill(colors, 0)
                            val entryCount = sectionLength / 5
                            // Each entry holds an index, Y, Cr, Cb and alpha.
                            for (entry in 0 until entryCount) {
                                val colorIndex = buffer.readUnsignedByte()
                                val y = buffer.readUnsignedByte()
                                val cr = buffer.readUnsignedByte()
                                val cb = buffer.readUnsignedByte()
                                val alpha = buffer.readUnsignedByte()
                                val luma = y.toDouble()
                                val crOffset = (cr - 128).toDouble()
                                val cbOffset = (cb - 128).toDouble()
                                // For Y=235 with Cr and Cb at 128, red, green and blue are all
                                // 235. With alpha 255 the stored colour is 0xFFEBEBEB.
                                val redAlpha = Util.constrainValue((1.402 * crOffset + luma).toInt(), 0, 255) shl 16 or (alpha shl 24)
                                colors[colorIndex] = Util.constrainValue((luma - 0.34414 * cbOffset - crOffset * 0.71414).toInt(), 0, 255) shl 8 or
                                    redAlpha or
                                    Util.constrainValue((cbOffset * 1.772 + luma).toInt(), 0, 255)
                            }
                            cueBuilder.colorsSet = true
                        }
                        21 -> run bitmapSection@{
                            if (sectionLength < 4) return@bitmapSection
                            buffer.skipBytes(3)
                            // The top flag bit marks the first fragment, which also carries the
                            // total length and the dimensions.
                            val isFirstFragment = (0x80 and buffer.readUnsignedByte()) != 0
                            var remaining = sectionLength - 4
                            if (isFirstFragment) {
                                if (remaining < 7) return@bitmapSection
                                // The 3-byte total includes the 4 bytes of width and height. A
                                // total of 1004 leaves 1000 bytes of pixel data.
                                var totalLength = buffer.readUnsignedInt24()
                                if (totalLength < 4) return@bitmapSection
                                cueBuilder.bitmapWidth = buffer.readUnsignedShort()
                                cueBuilder.bitmapHeight = buffer.readUnsignedShort()
                                totalLength -= 4
                                bitmapData.reset(totalLength)
                                // 4 header bytes plus 3 length bytes plus 2 width bytes plus 2
                                // height bytes.
                                remaining = sectionLength - 11
                            }
                            val bitmapPosition = bitmapData.position
                            val bitmapLimit = bitmapData.limit()
                            // Later fragments append after the earlier ones. Bytes beyond the
                            // declared total are skipped when the position jumps to the next
                            // section.
                            if (bitmapPosition < bitmapLimit && remaining > 0) {
                                val bytesToRead = Math.min(remaining, bitmapLimit - bitmapPosition)
                                buffer.readBytes(bitmapData.data, bitmapPosition, bytesToRead)
                                bitmapData.setPosition(bitmapPosition + bytesToRead)
                            }
                        }
                        // 19 bytes cover width and height (4), 11 skipped bytes and the x and y
                        // positions (4).
                        22 -> if (sectionLength >= 19) {
                            cueBuilder.planeWidth = buffer.readUnsignedShort()
                            cueBuilder.planeHeight = buffer.readUnsignedShort()
                            buffer.skipBytes(11)
                            cueBuilder.bitmapX = buffer.readUnsignedShort()
                            cueBuilder.bitmapY = buffer.readUnsignedShort()
                        }
                    }
                    cue = null
                } else {
                    // A cue is built only when the plane, the size and the palette are set and the
                    // bitmap data arrived completely.
                    val bitmapLimit = bitmapData.limit()
                    if (cueBuilder.planeWidth != 0 && cueBuilder.planeHeight != 0 &&
                        cueBuilder.bitmapWidth != 0 && cueBuilder.bitmapHeight != 0 &&
                        bitmapLimit != 0 && bitmapData.position == bitmapLimit && cueBuilder.colorsSet
                    ) {
                        bitmapData.setPosition(0)
                        val pixelCount = cueBuilder.bitmapWidth * cueBuilder.bitmapHeight
                        val argbBitmapData = IntArray(pixelCount)
                        var pixelIndex = 0
                        // Run-length encoded pixels: a zero byte introduces a run.
                        while (pixelIndex < pixelCount) {
                            val colorIndex = bitmapData.readUnsignedByte()
                            val nextIndex: Int
                            if (colorIndex != 0) {
                                nextIndex = pixelIndex + 1
                                argbBitmapData[pixelIndex] = colors[colorIndex]
                            } else {
                                val switchBits = bitmapData.readUnsignedByte()
                                // A zero after a zero uses two bytes and writes no pixels.
                                if (switchBits == 0) {
                                    continue
                                }
                                // Bit 0x40 chooses a 14-bit length. For example, 0x45 followed by
                                // 0x10 gives (5 shl 8) or 16 = 1296 pixels. Bit 0x80 reads an
                                // explicit palette index instead of using colour 0.
                                val runLength = if ((switchBits and 0x40) == 0) {
                                    switchBits and 0x3f
                                } else {
                                    (switchBits and 0x3f) shl 8 or bitmapData.readUnsignedByte()
                                }
                                val runColor = if ((switchBits and 0x80) == 0) colors[0] else colors[bitmapData.readUnsignedByte()]
                                nextIndex = runLength + pixelIndex
                                Arrays.fill(argbBitmapData, pixelIndex, nextIndex, runColor)
                            }
                            pixelIndex = nextIndex
                        }
                        val bitmap = Bitmap.createBitmap(
                            argbBitmapData,
                            cueBuilder.bitmapWidth,
                            cueBuilder.bitmapHeight,
                            Bitmap.Config.ARGB_8888,
                        )
                        val bitmapX = cueBuilder.bitmapX.toFloat()
                        val planeWidth = cueBuilder.planeWidth.toFloat()
                        val bitmapY = cueBuilder.bitmapY.toFloat()
                        val planeHeight = cueBuilder.planeHeight.toFloat()
                        // A 960x135 bitmap on a 1920x1080 plane gives width 0.5 and height 0.125.
                        val widthFraction = cueBuilder.bitmapWidth / planeWidth
                        val heightFraction = cueBuilder.bitmapHeight / planeHeight
                        // The position is also a fraction of the plane. bitmapX 480 and bitmapY
                        // 945 on 1920x1080 give 0.25 and 0.875.
                        cue = Cue(
                            null, null, null, bitmap, bitmapY / planeHeight, 0, 0, bitmapX / planeWidth, 0,
                            Int.MIN_VALUE, -3.4028235E38f, widthFraction, heightFraction, false, -16777216,
                            Int.MIN_VALUE, 0.0f,
                        )
                    } else {
                        cue = null
                    }
                    // The builder is cleared after every section of type 128, whether or not a cue
                    // was built.
                    cueBuilder.planeWidth = 0
                    cueBuilder.planeHeight = 0
                    cueBuilder.bitmapX = 0
                    cueBuilder.bitmapY = 0
                    cueBuilder.bitmapWidth = 0
                    cueBuilder.bitmapHeight = 0
                    bitmapData.reset(0)
                    cueBuilder.colorsSet = false
                }
                // Always resumes at the declared section end, however many bytes the handler
                // consumed.
                buffer.setPosition(nextSectionPosition)
            }
            if (cue != null) {
                cues.add(cue)
            }
        }
        // Every cue from this input is delivered in a single CuesWithTiming.
        output.accept(CuesWithTiming(cues, -9223372036854775807L, -9223372036854775807L))
    }

    /**
     * Searches each active fragment and then, recursively, that fragment's child store, returning
     * the first fragment whose mWho matches.
     */
    fun findFragmentByWho(who: String): Fragment? {
        for (stateManager in (secondary as HashMap<String, FragmentStateManager?>).values) {
            if (stateManager != null) {
                var fragment: Fragment? = stateManager.fragment
                if (who != fragment!!.mWho) {
                    fragment = fragment.mChildFragmentManager.mFragmentStore.findFragmentByWho(who)
                }
                if (fragment != null) {
                    return fragment
                }
            }
        }
        return null
    }

    /**
     * Null placeholders left by makeInactive are skipped.
     */
    fun activeStateManagers(): ArrayList<FragmentStateManager> {
        val stateManagers = ArrayList<FragmentStateManager>()
        for (stateManager in (secondary as HashMap<String, FragmentStateManager?>).values) {
            if (stateManager != null) {
                stateManagers.add(stateManager)
            }
        }
        return stateManagers
    }

    /**
     * Null placeholders are kept as null entries, so the size always equals the active map's size.
     */
    fun activeFragments(): ArrayList<Fragment?> {
        val fragments = ArrayList<Fragment?>()
        for (stateManager in (secondary as HashMap<String, FragmentStateManager?>).values) {
            if (stateManager != null) {
                fragments.add(stateManager.fragment)
                continue
            }
            fragments.add(null)
        }
        return fragments
    }

    /**
     * Returns a copy taken under the list's lock, so callers can iterate while fragments are
     * added.
     */
    fun addedFragments(): List<Fragment> {
        val added = primary as ArrayList<Fragment>
        if (added.isEmpty()) {
            return Collections.emptyList()
        }
        synchronized(added) {
            return ArrayList(added)
        }
    }

    override fun getEndVelocity(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector,
    ): AnimationVector {
        // The end-velocity vector is cached in its own slot and overwritten on each call.
        if (quaternary == null) {
            quaternary = initialVelocity.newVector()
        }
        val endVelocityVector = quaternary as AnimationVector
        for (i in 0 until endVelocityVector.size) {
            endVelocityVector[i] = (primary as Animations).get(i)
                .getEndVelocity(initialValue[i], targetValue[i], initialVelocity[i])
        }
        return endVelocityVector
    }

    /**
     * primary must hold a Holder whose target is a FlingCalculator.
     */
    fun getDecayVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        initialVelocity: AnimationVector,
    ): AnimationVector {
        if (tertiary == null) {
            tertiary = initialValue.newVector()
        }
        val velocityVector = tertiary as AnimationVector
        for (i in 0 until velocityVector.size) {
            val velocity = initialVelocity[i]
            val decaySpec = primary as Holder
            // At 500 ms into a 1000 ms fling the spline is sampled at 0.5. A duration of 0 samples
            // at 1.0.
            val playTimeMillis = playTimeNanos / 1000000L
            val flingInfo = (decaySpec.target as FlingCalculator).flingInfo(velocity)
            val duration = flingInfo.duration
            val flingResult = AndroidFlingSpline.flingPosition(if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f)
            // The velocity takes the fling's sign times the spline coefficient times distance per
            // duration. Multiplying by 1000 turns the per-millisecond rate into a per-second one.
            velocityVector[i] = Math.signum(flingInfo.initialVelocity) * flingResult.velocityCoefficient *
                flingInfo.distance / duration * 1000.0f
        }
        return velocityVector
    }

    override fun toString(): String = when (kind) {
        // For the identity role the output never includes the record's fields.
        8 -> "PortalRevalidationIdentity(<public identity>)"
        else -> super.toString()
    }

    /**
     * Ignores a fragment that is already active. An inactive null entry is replaced.
     */
    fun makeActive(stateManager: FragmentStateManager) {
        val fragment = stateManager.fragment
        val active = secondary as HashMap<String, FragmentStateManager?>
        if (active[fragment.mWho] != null) {
            return
        }
        active[fragment.mWho] = stateManager
        // Level 2 is Log.VERBOSE.
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Added fragment to active set $fragment")
        }
    }

    fun makeInactive(stateManager: FragmentStateManager) {
        val fragment = stateManager.fragment
        // A retained fragment is first removed from the view model.
        if (fragment.mRetainInstance) {
            (quaternary as FragmentManagerViewModel).removeRetainedFragment(fragment)
        }
        // Stores null instead of removing the key, so the who stays listed with a placeholder.
        // Nothing is logged if the entry was already null or absent.
        if ((secondary as HashMap<String, FragmentStateManager?>).put(fragment.mWho, null) == null) {
            return
        }
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Removed fragment from active set $fragment")
        }
    }

    override fun getCueReplacementBehavior(): Int = 2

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
        fun <K> removeExpired(nowMs: Long, exclusions: HashMap<K, Long>) {
            val expiredKeys = ArrayList<K>()
            for (entry in exclusions.entries) {
                if (entry.value <= nowMs) {
                    expiredKeys.add(entry.key)
                }
            }
            // Keys are removed after the entry loop ends, because removing during HashMap
            // iteration throws ConcurrentModificationException.
            for (i in expiredKeys.indices) {
                exclusions.remove(expiredKeys[i])
            }
        }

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
