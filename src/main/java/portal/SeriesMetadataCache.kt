/*
 * Caches series, season and episode metadata per viewing profile and parental policy, and strictly
 * validates the JSON that providers return. Every read first takes a snapshot through
 * currentSnapshot, which starts a new generation and empties cacheSections whenever the profile,
 * the policy or the clock's direction changes. Lookups such as findEntry and listEpisodes then
 * call ensureSnapshot, which turns any mismatch into an access-denied error. The JSON readers
 * throw an invalid-response ProviderException on any malformed field instead of returning a
 * partial result. guardProvider wraps provider calls so that every failure surfaces as a
 * ProviderException with a localized message.
 */
package portal

import app.iptv.ContentFilter
import app.iptv.ObservedPolicy
import app.iptv.ObservedRecord
import app.playback.PlaybackResolver
import app.ui.ChannelRepository
import app.ui.StyledAttributes
import app.util.createRateLimitError
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal class SeriesMetadataCache(
    internal val client: ContentOperationHandler,
    internal val provider: StyledAttributes,
    internal val contentSource: ChannelRepository,
    private val profileIds: () -> String?,
    private val parentalSettings: () -> ObservedPolicy,
    internal val keySource: () -> String?
) {
    internal val maxEntries = 2500
    internal val batchSize = 20
    internal val timeoutMillis = 2000
    internal val retryLimit = 100
    internal val cacheTtlMillis = TimeUnit.MINUTES.toMillis(15L)
    private val clock: () -> Long = { System.currentTimeMillis() }
    internal val lock = Any()
    /**
     * Increased by currentSnapshot on each reset; CachedItem and CacheRecord carry it so that
     * stale snapshots can be detected.
     */
    private var generation = 0L
    private var profileId: String? = null
    private var lastSettings = ObservedPolicy()
    /**
     * Holds the clock value from the last currentSnapshot call, so a later, smaller reading shows
     * that time went backwards.
     */
    private var validUntil: Long? = null
    /**
     * Kept in insertion order; readers walk it reversed so the newest section wins, and it is
     * cleared on every generation change.
     */
    internal val cacheSections = LinkedHashMap<String, DetailCacheEntry>()

    /**
     * A missing key or JSON null gives an empty array, while a non-array or an oversized one
     * throws; for example, with maxSize 2, a three-element array fails.
     */
    fun readArray(
        obj: JsonObject,
        key: String,
        maxSize: Int
    ): JsonArray {
        val e = obj.get(key)
        if (e == null || e == JsonNull) return JsonArray(emptyList())
        val a = e as? JsonArray ?: throwInvalidResponse()
        if (a.size > maxSize) throwInvalidResponse()
        return a
    }

    /**
     * A number and a string both work through content: 5 or "5" gives 5, while 0, "-1" or "abc"
     * throws; only a missing value or null gives null.
     */
    fun readPositiveInt(e: JsonElement?): Int? {
        if (e == null || e == JsonNull) return null
        val s = (e as? JsonPrimitive)?.content ?: throwInvalidResponse()
        return s.toIntOrNull()?.takeIf { it > 0 } ?: throwInvalidResponse()
    }

    fun metadataKey(i: String): String =
        "magis_observed_metadata:title:$i"

    /**
     * Builds a normalized title record keyed by metadataKey; every string it reads goes through
     * readString, so an over-long value or a control character in the response aborts the whole
     * entry.
     */
    fun buildSeriesEntry(
        source: ObservedRecord,
        externalId: String,
        json: JsonObject,
        fallbackName: String,
        genres: List<String>,
        existing: ObservedRecord?
    ): ObservedRecord {
        val key = metadataKey(externalId)
        var title = json.readString("name", 512)?.takeIf { !it.isBlank() }
        // Title precedence, traced: a name of "Season" is not usable, so an existing usable name
        // like "Dark" wins; with no usable existing name, "Season" is still kept because it is
        // non-null; a blank name becomes null and falls through to fallbackName.
        title = when {
            title.isUsableTitle() -> requireNotNull(title)
            existing?.name.isUsableTitle() -> requireNotNull(existing?.name)
            title != null -> title
            else -> fallbackName
        }
        // The thumbnail is only ever carried over from the existing record, never read from json,
        // and it is dropped if longer than 1024 chars or if it has control characters.
        val thumb = existing?.alias.takeIf { it != null && it.length <= 1024 && it.none(Char::isISOControl) }
        val mergedGenres = mergeGenres(genres, json)
        val normalized = buildJsonObject {
            put("contentId", externalId)
            put("type", "0")
            val seasonKeys = listOf("seasonNumber", "season_number", "seasonNo", "season", "temporada")
            // Season numbers come from the current response, or else from the previously stored entry.
            val seasonSource = seasonKeys
                .any { json.get(it) != null && json.get(it) != JsonNull }
                .let { curr ->
                    if (curr) json else runCatching {
                        // With no existing record this parses the empty string, which fails and
                        // gives null, so no season keys are copied.
                        Json.parseToJsonElement(existing?.rawJson ?: "") as? JsonObject
                    }.getOrNull()
                }
            // Only 1 to 3 digit values survive: "12" or the number 5 are copied, "1000" or "S1"
            // are silently skipped.
            seasonKeys.forEach { k ->
                (seasonSource?.get(k) as? JsonPrimitive)
                    ?.takeIf { it.content.matches(Regex("[0-9]{1,3}")) }
                    ?.let { put(k, it) }
            }
            listOf("director", "actorDisplay", "originalCountry", "duration", "quality").forEach { k ->
                json.readString(k, 4096)?.let { put(k, it) }
            }
        }.toString()
        return ObservedRecord(
            key,
            externalId,
            "title",
            "series_or_season",
            requireNotNull(title),
            thumb,
            source.posterUrl,
            source.year,
            source.durationSeconds,
            null,
            null,
            mergedGenres,
            normalized
        )
    }

    /**
     * Rejects a record unless its kind and variant mark it as a series title; otherwise externalId
     * becomes "", which fails isValidTitleKey. The id must equal metadataKey(externalId), the
     * stored JSON must have type "0", and any contentId present must match.
     */
    fun ObservedRecord.validateSeriesEntry() {
        val externalId = (if (kind == "title" && variant == "series_or_season") this.externalId else "")
        val expectedKey = metadataKey(externalId)
        if (id != expectedKey || !externalId.isValidTitleKey()) throwInvalidResponse()
        val json = Json.parseToJsonElement(rawJson) as? JsonObject ?: throwInvalidResponse()
        if (json.readType() != "0" || json.readContentId(json.get("contentId")).let { it != null && it != externalId }) {
            throwInvalidResponse()
        }
    }

    /**
     * Splits the free-text genre fields on , ; and |, so "Drama; Action|Drama" yields Drama and
     * Action once, because the set removes duplicates. It then appends up to 64 string groups of
     * at most 256 chars each; a non-string group throws.
     */
    fun collectGenres(json: JsonObject): Set<String> {
        val out = linkedSetOf<String>()
        listOf("genre", "category", "categoryName").forEach { key ->
            json.readString(key, 1024)?.let { raw ->
                out += raw.split(',', ';', '|').map { it.trim() }.filter(String::isNotEmpty)
            }
        }
        json.get("groups")?.takeIf { it != JsonNull }?.let { raw ->
            val array = raw as? JsonArray ?: throwInvalidResponse()
            if (array.size > 64) throwInvalidResponse()
            array.forEach { item ->
                val group = (item as? JsonPrimitive)?.takeIf { it.isString }?.content ?: throwInvalidResponse()
                if (group.length > 256) throwInvalidResponse()
                out += group
            }
        }
        return out
    }

    fun mergeGenres(
        first: List<String>,
        json: JsonObject
    ): List<String> {
        // distinct keeps the caller's genres first, in order, before the ones found in json.
        val merged = (first + collectGenres(json)).distinct()
        if (merged.size > 128 || merged.any { it.length > 1024 || it.any(Char::isISOControl) }) {
            throwInvalidResponse()
        }
        return merged
    }

    /**
     * Only a JSON string counts; a numeric contentId, or one that fails isValidTitleKey, throws
     * instead of returning null.
     */
    fun JsonObject.readContentId(e: JsonElement?): String? {
        if (e == null || e == JsonNull) return null
        val value = (e as? JsonPrimitive)?.takeIf { it.isString }?.content
        return value?.takeIf { it.isValidTitleKey() } ?: throwInvalidResponse()
    }

    fun JsonObject.parseBoolean(e: JsonElement?): Boolean? {
        if (e == null || e == JsonNull) return null
        val value = (e as? JsonPrimitive)?.content ?: throwInvalidResponse()
        // Case-insensitive: "TRUE" and 1 give true, "" gives null, and anything else such as "yes"
        // throws.
        return when (value.lowercase(Locale.ROOT)) {
            "" -> null
            "1", "true" -> true
            "0", "false" -> false
            else -> throwInvalidResponse()
        }
    }

    fun JsonObject.readType(): String? {
        val raw = get("type")
        if (raw == null || raw == JsonNull) return null
        return ((raw as? JsonPrimitive)?.content ?: throwInvalidResponse())
            .takeIf { it.length in 1..64 }
            ?: throwInvalidResponse()
    }

    /**
     * A numeric or boolean primitive fails the isString check and throws, so callers cannot get a
     * number back as text.
     */
    fun JsonObject.readString(
        key: String,
        maxLength: Int
    ): String? {
        val raw = get(key) ?: return null
        if (raw == JsonNull) return null
        val value = (raw as? JsonPrimitive)?.takeIf { it.isString }?.content
        if (value == null ||
            value.length > maxLength ||
            value.any(Char::isISOControl)
        ) {
            throwInvalidResponse()
        }
        return value
    }

    /**
     * Refusing the metadata prefix keeps an external id from itself looking like a cache key built
     * by metadataKey.
     */
    fun String.isValidTitleKey(): Boolean =
        !isBlank() &&
            length <= 512 &&
            none(Char::isISOControl) &&
            !startsWith("magis_observed_metadata:", ignoreCase = false)

    /**
     * Rejects generic labels such as "Episodes" or " season " (after trimming, in any case), but
     * accepts "Season 2" because the regex must match the whole string.
     */
    fun String?.isUsableTitle(): Boolean {
        val value = this ?: return false
        return !value.isBlank() &&
            value.length <= 1024 &&
            value.none(Char::isISOControl) &&
            !value.trim().matches(
                Regex("(?i)(temporada|season|episodios|episodes)")
            )
    }

    /**
     * The checks run from strongest to weakest: explicit adult flags in json, then the name, then
     * the genres against ContentFilter and the blocked list. Kids rules apply only when
     * settings.kids is set.
     */
    fun ObservedRecord.isAllowed(
        json: JsonObject,
        settings: ObservedPolicy,
        requireKidsFlag: Boolean
    ): Boolean {
        val forbidden = listOf("restricted", "isAdult", "is_adult")
        if (forbidden.isNotEmpty() && forbidden.any { json.parseBoolean(json.get(it)) == true }) {
            return false
        }
        if (ContentFilter.isAdultGroups(name)) {
            return false
        }
        if (genres.any(ContentFilter::isAdultGroups) || ContentFilter.isBlocked(genres, settings.blocked.filterIsInstance<String>().toSet())) {
            return false
        }
        if (!settings.kids) return true
        val flags = listOf("isKids", "is_kids")
            .mapNotNull { key -> json.parseBoolean(json.get(key)) }
        // In kids mode, any explicit false flag rejects the record even if another flag is true.
        if (flags.any { !it }) return false
        // When flags are not required and none is true, the record passes only if
        // ContentFilter.anyKids accepts its name or genres; with requireKidsFlag set, missing
        // flags let the record through.
        if (!requireKidsFlag && flags.none { it } && !ContentFilter.anyKids(
                name,
                collectGenres(json).joinToString(" ")
            )
        ) {
            return false
        }
        return true
    }

    fun throwAccessDenied(): Nothing =
        throw ProviderException(
            ErrorCode.ACCESS_NOT_GRANTED,
            "La serie o temporada no está disponible para este perfil."
        )

    fun throwInvalidResponse(): Nothing =
        throw ProviderException(
            ErrorCode.INVALID_RESPONSE,
            "El proveedor no devolvió un detalle de episodios válido."
        )

    /**
     * CancellationException is rethrown untouched so coroutine cancellation still propagates; any
     * other non-provider exception is replaced by an invalid-response error, and its cause is
     * discarded.
     */
    suspend fun <T> guardProvider(block: suspend () -> T): T {
        try {
            return block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: ProviderException) {
            // An HTTP 429 uses the shared rate-limit message, with 60000 ms as the delay when the
            // provider gave none; other statuses map the reason to a fixed message.
            val message = if (e.httpStatus != 429) {
                when (e.reason) {
                    ErrorCode.ACCESS_NOT_GRANTED ->
                        "La serie o temporada no está disponible para este perfil."

                    ErrorCode.PROVIDER_NOT_CONFIGURED ->
                        "No está configurada la conexión de contenido para consultar episodios."

                    else ->
                        "No se pudo validar el detalle actual de la serie o temporada."
                }
            } else {
                createRateLimitError(e.retryDelayMs ?: 60000L, null).message.orEmpty()
            }
            // Rewrapping keeps every diagnostic field of the original error and only replaces the
            // message text.
            throw ProviderException(
                e.reason,
                "$message ${PlaybackErrorDescriber.describeError(e)}",
                e.portalCode,
                e.transport,
                e.headerCode,
                e.httpStatus,
                e.retryDelayMs
            )
        } catch (e: Exception) {
            throwInvalidResponse()
        }
    }

    /** A task on the series cache (app/ui/StreamLoader's hint lookup, app/ui/SectionLoader's revalidation), guarded as its provider calls are. */
    suspend fun query(task: suspend () -> Any?): Any? = guardProvider(task)

    suspend fun runProfileTask(task: suspend () -> Any?): Any? = guardProvider(task)

    /**
     * Fails with access denied if the snapshot is outdated. It searches the newest sections first,
     * skips stale ones unless allowStale is set, and returns the first record whose id matches,
     * along with its section's generation and fetch time.
     */
    fun findEntry(
        contentId: String,
        snapshot: CachedItem,
        allowStale: Boolean
    ): CacheRecord? {
        val sections = synchronized(lock) {
            ensureSnapshot(snapshot)
            cacheSections.values.toList()
        }
        sections.asReversed().forEach { section ->
            if (!allowStale && !section.isFresh(snapshot.timestamp)) return@forEach
            val record = section.records.firstOrNull { it.id == contentId } ?: return@forEach
            return@findEntry CacheRecord(record, section.generation, section.fetchedAt)
        }
        return null
    }

    /**
     * Returns nothing when no profile or no current series id is available. Otherwise it builds at
     * most 4096 revalidation hints, and each record id appears once, taken from the newest section
     * that holds it.
     */
    fun listEpisodes(): List<RevalidationHint> {
        val snapshot = currentSnapshot() ?: return emptyList()
        val currentSeriesId = keySource.invoke()
            ?.takeIf { !it.isBlank() }
            ?: return emptyList()
        val witness = PortalRevalidationWitness(
            currentSeriesId,
            snapshot.policy,
            snapshot.timestamp
        )
        synchronized(lock) {
            ensureSnapshot(snapshot)
            val out = linkedMapOf<String, RevalidationHint>()
            sections@ for (section in cacheSections.values.toList().asReversed()) {
                for (episode in section.records) {
                    if (episode.id in out) continue
                    // An empty object has no flags, so only the name, genre and blocked-list
                    // checks apply; requireKidsFlag keeps the missing kids flags from rejecting
                    // the record.
                    if (!episode.isAllowed(
                            JsonObject(emptyMap()),
                            snapshot.policy,
                            requireKidsFlag = true
                        )
                    ) {
                        continue
                    }
                    val episodeMetadata = episode.variant == "episode" &&
                        episode.kind == "episode"
                    val seriesMetadata = episode.variant == "series_or_season" &&
                        episode.kind == "title"
                    if (!episodeMetadata && !seriesMetadata) continue
                    // An episode is only hinted when its parentId matches the series of the same
                    // section; otherwise it is skipped.
                    val episodeForSeries = if (episodeMetadata) {
                        section.seriesDetail.parent
                            .takeIf { it.id == episode.parentId }
                            ?: continue
                    } else {
                        null
                    }
                    val number = if (!episodeMetadata) {
                        null
                    } else {
                        // Episode numbers must parse as positive ints: "3" gives 3, while "0", "x"
                        // or null skip the episode.
                        episode.episodeNumber?.let { it.toIntOrNull()?.takeIf { value -> value > 0 } }
                            ?: continue
                    }
                    out[episode.id] = RevalidationHint(
                        PlaybackResolver(episode),
                        section.generation,
                        PlaybackResolver(episodeForSeries ?: episode),
                        number,
                        witness
                    )
                    if (out.size >= 4096) break@sections
                }
            }
            // Checking again before returning discards the whole result if the profile or policy
            // changed while the hints were being built.
            ensureSnapshot(snapshot)
            return out.values.toList()
        }
    }

    /**
     * Compares the live snapshot with the expected one on generation, profile and policy, but not
     * on timestamp, so a snapshot stays valid while time passes.
     */
    fun ensureSnapshot(expected: CachedItem): CachedItem {
        val current = currentSnapshot()
        if (
            current == null ||
            current.generation != expected.generation ||
            current.profileId != expected.profileId ||
            current.policy != expected.policy
        ) {
            throwAccessDenied()
        }
        return current
    }

    /**
     * The TTL is 15 minutes (900000 ms): fetched at 1000, it is still fresh at 901000 and stale at
     * 901001. A time before fetchedAt also counts as stale.
     */
    fun DetailCacheEntry.isFresh(now: Long): Boolean =
        now >= fetchedAt && now - fetchedAt <= cacheTtlMillis

    fun currentSnapshot(): CachedItem? = synchronized(lock) {
        val currentProfile = profileIds.invoke()
        val currentSettings = parentalSettings.invoke()
        // Converting blocked to a set means reordered or repeated entries compare equal and do not
        // reset the cache.
        val normalizedSettings = ObservedPolicy.withBlocked(
            currentSettings, currentSettings.blocked.toSet()
        )
        val now = clock()
            .takeIf { it >= 0L }
            ?: throwInvalidResponse()
        val previousValidUntil = validUntil
        val snapshotUnchanged = currentProfile == profileId &&
            normalizedSettings == lastSettings
        // A new profile, new settings or a clock that went backwards starts a fresh generation.
        if (!snapshotUnchanged || (previousValidUntil != null && now < previousValidUntil)) {
            generation += 1L
            cacheSections.clear()
            profileId = currentProfile
            lastSettings = normalizedSettings
        }
        // Recorded on every call, even when no profile is active, so the next call can detect a
        // backwards clock.
        validUntil = now
        // A null profile gives no snapshot, but the state above has already been updated.
        currentProfile?.let {
            CachedItem(
                generation,
                it,
                normalizedSettings,
                now
            )
        }
    }
}

/** ObservedRecord's fields under the names this file reads them by. */
private val ObservedRecord.kind: String get() = sourceKind
private val ObservedRecord.variant: String get() = entityKind
private val ObservedRecord.genres: List<String> get() = groups.filterIsInstance<String>()
private val ObservedRecord.episodeNumber: String? get() = rawSeriesNumber
