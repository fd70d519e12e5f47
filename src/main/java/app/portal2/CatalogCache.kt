/*
 * Keeps an in-memory, insertion-ordered map of cached bundles behind one lock, tied to a
 * generation number that moves whenever the scope key, the normalized filter policy or the clock
 * direction changes. snapshot issues a Ticket carrying that generation, and findItem and loadItems
 * re-check the ticket under the lock, throwing access denied if the generation, scope or policy
 * moved in between. findItem returns the newest matching record, optionally skipping bundles older
 * than fifteen minutes, while loadItems turns cached episode and series records into revalidation
 * hints. The companion holds strict JSON readers that throw an invalid-response error on malformed
 * fields, plus helpers for visibility and series-record projection.
 */
package app.portal2

import app.api.StreamApi
import app.iptv2.ContentFilter
import app.iptv2.ObservedPolicy
import app.iptv2.ObservedRecord
import app.portal.PortalRevalidation
import app.ui.OwnerScopeReference
import app.ui.ScreenActionRef
import app.ui.SeasonRepository
import app.ui.ServiceFactory
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put
import java.util.Locale
import java.util.concurrent.CancellationException

class CatalogCache(
    private val contentSource: VodContentService,
    private val accountSource: StreamApi,
    private val serviceProvider: SeasonRepository,
    private val keyProvider: OwnerScopeReference,
    private val filterProvider: ServiceFactory,
    private val pageProvider: ScreenActionRef
) {
    /**
     * Single monitor for all mutable state below; checkSnapshot calls snapshot while already
     * holding it, which works because JVM monitors are re-entrant.
     */
    private val lock = Any()
    private val nowMillis: () -> Long = CurrentTimeMillisRef
    /**
     * Bumped on every reset, so any Ticket carrying an older value fails checkSnapshot.
     */
    private var generation = 0L
    private var cachedKey: String? = null
    private var filterSettings = ObservedPolicy()
    /**
     * Readers iterate the values in reverse, so the most recently inserted bundle wins.
     */
    private val cache = LinkedHashMap<String, CachedBundle>()
    private val maxItems = 2_500
    private val pageSize = 20
    private val delayMs = 2_000
    private val maxRows = 100
    /**
     * 900000 ms: a bundle stored at t=1000 is fresh up to now=901000 inclusive and stale from
     * 901001.
     */
    private val maxAgeMillis = 15L * 60L * 1000L
    /**
     * Latest clock reading; a later reading below it means the clock went backwards and forces a
     * reset.
     */
    private var lastUpdated: Long? = null

    // Starts a new generation and drops cached bundles when the scope, the policy or the clock changes.
    fun snapshot(): Ticket? = synchronized(lock) {
        // A null key means no scope: state is still updated, but no ticket is returned.
        val key = keyProvider.get()
        val settings = filterProvider()
        val blocked = settings.blocked.toSet()
        // Settings are rebuilt with the deduplicated blocked set before comparison, so
        // ["a","b","a"] and ["a","b"] give the same blocked set.
        val stableSettings = settings.withBlocked(blocked)
        val now = nowMillis()
        if (now < 0L) throwInvalidResponse()
        val last = lastUpdated
        // Resets on a key change (including to or from null), a policy change, or a backwards
        // clock such as last=1000, now=900.
        val reset = key != cachedKey || stableSettings != filterSettings || (
            last != null && now < last
        )
        if (reset) {
            generation += 1L
            // Clearing together with the generation bump keeps bundles stored under one scope or
            // policy from being read under another.
            cache.clear()
            cachedKey = key
            filterSettings = stableSettings
        }
        // Updated even without a reset, so the backwards check always compares against the most
        // recent reading.
        lastUpdated = now
        key?.let { Ticket(generation, it, stableSettings, now) }
    }

    /**
     * Takes a fresh snapshot, which may itself reset; if the snapshot returns null or differs from
     * the caller's ticket in generation, scope or policy, it throws access denied. Otherwise it
     * returns the current ticket, so callers use its newer now.
     */
    private fun checkSnapshot(ticket: Ticket): Ticket {
        val current = snapshot()
        if (current == null || current.generation != ticket.generation || current.scope != ticket.scope ||
            current.policy != ticket.policy
        ) throwAccessDenied()
        return current
    }

    /**
     * A storedAt later than now counts as stale, so only ages from 0 to maxAgeMillis pass.
     */
    private fun isFresh(bundle: CachedBundle, now: Long): Boolean =
        now >= bundle.storedAt && now - bundle.storedAt <= maxAgeMillis

    fun findItem(seriesId: String, ticket: Ticket, allowStale: Boolean): CachedRecord? {
        return synchronized(lock) {
            val current = checkSnapshot(ticket)
            for (bundle in cache.values.toList().asReversed()) {
                if (!allowStale && !isFresh(bundle, current.now)) continue
                bundle.searchTerms.firstOrNull { it.id == seriesId }?.let {
                    // Non-local return from findItem out of the inline synchronized block; the
                    // lock is released on exit.
                    return CachedRecord(it, bundle.anchorId, bundle.storedAt)
                }
            }
            null
        }
    }

    fun loadItems(): List<PortalSeriesRevalidationHint> {
        // Without a scope there is no ticket, so the result is empty.
        val ticket = snapshot() ?: return emptyList()
        // A null or blank anchor from the page provider also yields an empty list.
        val anchorId = (pageProvider() as String?)?.takeIf { !it.isBlank() }
            ?: return emptyList()
        // Built once outside the lock and shared by every hint.
        val route = PortalMachineState(anchorId, ticket.policy, ticket.now)
        return synchronized(lock) {
            // Taking the snapshot and acquiring the lock are separate steps, so the ticket is
            // checked again before any bundle is read.
            checkSnapshot(ticket)
            // Keyed by record id; since bundles are walked newest first, the newest occurrence of
            // an id is kept.
            val seen = LinkedHashMap<String, PortalSeriesRevalidationHint>()
            for (bundle in cache.values.toList().asReversed()) {
                for (record in bundle.searchTerms) {
                    if (seen.containsKey(record.id)) continue
                    // An empty raw object leaves only the name and group checks and the
                    // blocked-group check, and with titleOnly=true no kids genre match is
                    // required.
                    if (!isVisible(record, JsonObject(emptyMap()), ticket.policy, true)) continue
                    val episodeHint = record.entityKind == "episode" &&
                        record.sourceKind == "episode"
                    val seriesHint = record.entityKind == "series_or_season" &&
                        record.sourceKind == "title"
                    // Only two shapes become hints: episode records sourced as episodes, and
                    // series_or_season records sourced as titles.
                    if (!episodeHint && !seriesHint) continue
                    val series = if (episodeHint) {
                        // An episode is skipped unless its bundle's detail record is the episode's
                        // parent.
                        bundle.details.record.takeIf { it.id == record.parentId } ?: continue
                    } else {
                        record
                    }
                    val season = if (episodeHint) {
                        // The season must parse as a positive Int: "3" gives 3, while "0" or "x"
                        // skips the record.
                        record.rawSeriesNumber
                            ?.toIntOrNull()
                            ?.takeIf { it > 0 }
                            ?: continue
                    } else {
                        null
                    }
                    seen[record.id] = PortalSeriesRevalidationHint(
                        candidate = PortalRevalidation(record),
                        candidateListAnchorId = bundle.anchorId,
                        series = PortalRevalidation(series),
                        expectedSeasonNumber = season,
                        listRoute = route
                    )
                    // Stops at 4096 hints, re-checking the ticket before the early return.
                    if (seen.size >= 4096) {
                        checkSnapshot(ticket)
                        return seen.values.toList()
                    }
                }
            }
            // The providers are read again here, so a scope or policy change during the loop still
            // turns into access denied.
            checkSnapshot(ticket)
            seen.values.toList()
        }
    }

    suspend fun fetchSeriesDetail(
        body: suspend () -> SeriesDetail
    ): SeriesDetail {
        return try {
            body()
        } catch (error: CancellationException) {
            throw error
        } catch (error: MediaRequestException) {
            // The failure reason is kept, but the message is replaced with user-facing text chosen
            // by reason.
            val message = when (error.reason) {
                MediaFailureReason.MISSING_CONNECTION ->
                    "No está configurada la conexión de contenido para consultar episodios."
                MediaFailureReason.ACCESS_NOT_GRANTED ->
                    "La serie o temporada no está disponible para este perfil."
                else -> "No se pudo validar el detalle actual de la serie o temporada."
            }
            throw MediaRequestException(error.reason, message)
        } catch (error: Exception) {
            // Any other exception from body becomes an invalid-response error.
            throwInvalidResponse()
        }
    }

    companion object {
        /**
         * A missing or JSON-null field gives an empty array; a non-array, or one with more than
         * maxItems entries, throws.
         */
        private fun requireArray(
            value: JsonObject,
            name: String,
            maxItems: Int
        ): JsonArray {
            val raw = value[name]
            if (raw == null || raw is JsonNull) return JsonArray(emptyList())
            return (raw as? JsonArray)
                ?.takeIf { it.size <= maxItems }
                ?: throwInvalidResponse()
        }

        /**
         * Accepts string or number primitives; "0", "-1" or "1.5" throw rather than return null.
         */
        private fun toPositiveInt(value: JsonElement?): Int? {
            if (value == null || value is JsonNull) return null
            val text = (value as? JsonPrimitive)?.contentOrNull ?: throwInvalidResponse()
            return text.toIntOrNull()?.takeIf { it > 0 } ?: throwInvalidResponse()
        }

        private fun readString(value: JsonObject, key: String, maxLength: Int): String? {
            val raw = value[key] ?: return null
            if (raw is JsonNull) return null
            // Only JSON strings are accepted, so a numeric value such as 5 throws.
            val text = (raw as? JsonPrimitive)?.takeIf { it.isString }?.contentOrNull
                ?: throwInvalidResponse()
            if (text.length > maxLength || text.any(Char::isISOControl)) throwInvalidResponse()
            return text
        }

        private fun readType(value: JsonObject): String? {
            // Unlike readString, this accepts a number too, so a numeric 0 and the string "0" both
            // give "0".
            val text = value["type"]?.takeUnless { it is JsonNull }?.let {
                (it as? JsonPrimitive)?.contentOrNull ?: throwInvalidResponse()
            } ?: return null
            return text.takeIf { it.length in 1..64 } ?: throwInvalidResponse()
        }

        private fun parseBoolean(raw: JsonElement?): Boolean? {
            if (raw == null || raw is JsonNull) return null
            val text = (raw as? JsonPrimitive)?.contentOrNull ?: throwInvalidResponse()
            // Case-insensitive; "" gives null and "TRUE" gives true, while "yes" throws.
            return when (text.takeIf { it.isNotEmpty() }?.lowercase(Locale.ROOT)) {
                null -> null
                "1", "true" -> true
                "0", "false" -> false
                else -> throwInvalidResponse()
            }
        }

        private fun isVisible(
            record: ObservedRecord,
            raw: JsonObject,
            policy: ObservedPolicy,
            titleOnly: Boolean
        ): Boolean {
            // An unparseable flag throws, failing the whole check instead of just hiding the
            // record.
            if (listOf("restricted", "isAdult", "is_adult").any { parseBoolean(raw[it]) == true }) {
                return false
            }
            if (ContentFilter.hasAdultTag(record.name) ||
                record.groups.any(ContentFilter::hasAdultTag) ||
                ContentFilter.isGroupBlocked(record.groups, policy.blocked)
            ) return false
            // Outside kids mode, only the adult and blocked-group checks apply.
            if (!policy.kids) return true
            val kidValues = listOf("isKids", "is_kids").mapNotNull {
                parseBoolean(raw[it])
            }
            // Any explicit false kids flag hides the record, even if another flag is true.
            if (kidValues.any { !it }) return false
            // Without explicit kids flags the name and genres must match the kids filter.
            if (kidValues.isEmpty() && !titleOnly && !ContentFilter.anyKidsMatch(
                    record.name,
                    collectGenres(raw).joinToString(" ")
                )
            ) return false
            return true
        }

        private fun parseContentId(value: JsonElement?): String? {
            if (value == null || value is JsonNull) return null
            val text = (value as? JsonPrimitive)?.takeIf { it.isString }?.contentOrNull
                ?: throwInvalidResponse()
            // Only string primitives that pass isValidId are returned; anything else throws.
            return text.takeIf(::isValidId) ?: throwInvalidResponse()
        }

        /**
         * The prefix check keeps a generated row id from being accepted as a content id.
         */
        private fun isValidId(value: String): Boolean =
            !value.isBlank() && value.length <= 512 && value.none(Char::isISOControl) &&
                !value.startsWith("magis_observed_metadata:")

        private fun collectGenres(raw: JsonObject): List<String> {
            val result = ArrayList<String>()
            // "Drama, Comedy|" splits into Drama and Comedy, with empty pieces dropped.
            listOf("genre", "category", "categoryName").forEach { name ->
                readString(raw, name, 1_024)?.split(*CATEGORY_DELIMITERS)
                    ?.map(String::trim)
                    ?.filter(String::isNotEmpty)
                    ?.let(result::addAll)
            }
            val groups = raw["groups"]
            if (groups != null && groups !is JsonNull) {
                (groups as? JsonArray)?.let { array ->
                    if (array.size > 64) throwInvalidResponse()
                    array.forEach { item ->
                        val group = (item as? JsonPrimitive)?.takeIf { it.isString }
                            ?.contentOrNull
                            ?.takeIf { it.length <= 256 }
                            ?: throwInvalidResponse()
                        result += group
                    }
                } ?: throwInvalidResponse()
            }
            return result
        }

        private fun combineGenres(genres: List<String>, raw: JsonObject): List<String> {
            // distinct keeps first occurrences, so [Drama] plus [Drama, Kids] gives [Drama, Kids];
            // more than 128 entries or a bad entry throws.
            val out = (genres + collectGenres(raw)).distinct()
            if (out.size > 128 || out.any { it.length > 1024 || it.any(Char::isISOControl) }) {
                throwInvalidResponse()
            }
            return out
        }

        private fun buildSeriesItem(
            record: ObservedRecord,
            id: String,
            raw: JsonObject,
            title: String,
            genres: List<String>
        ): ObservedRecord {
            // The row id uses the same prefix that isValidId rejects and validateSeriesItem
            // expects.
            val rowId = "magis_observed_metadata:title:$id"
            // Falls back to title when name is missing or blank.
            val name = readString(raw, "name", 512)
                ?.takeUnless(String::isBlank)
                ?: title
            val groups = combineGenres(genres, raw)
            // Keeps only contentId, type "0" and up to five descriptive strings, so records built
            // here pass validateSeriesItem.
            val projectedRaw = buildJsonObject {
                put("contentId", id)
                put("type", "0")
                listOf("director", "actorDisplay", "originalCountry", "duration", "quality")
                    .forEach { valueName ->
                        readString(raw, valueName, 4_096)?.let { put(valueName, it) }
                    }
            }.toString()
            return ObservedRecord(
                id = rowId,
                externalId = id,
                sourceKind = "title",
                entityKind = "series_or_season",
                name = name,
                streamUrl = null,
                logoUrl = record.logoUrl,
                year = record.year,
                durationSeconds = record.durationSeconds,
                rawSeriesNumber = null,
                parentId = null,
                groups = groups,
                rawJson = projectedRaw
            )
        }

        /**
         * Inverse of buildSeriesItem: the kinds, the row id and the projected JSON must all agree
         * with the external id.
         */
        private fun validateSeriesItem(item: ObservedRecord) {
            val requestedId = item.externalId
            val expectedRowId = "magis_observed_metadata:title:$requestedId"
            if (item.sourceKind != "title" || item.entityKind != "series_or_season" ||
                item.id != expectedRowId || !isValidId(requestedId)
            ) throwInvalidResponse()
            // The stored JSON must be an object; any other top-level element throws.
            val detail = Json.parseToJsonElement(item.rawJson) as? JsonObject ?: throwInvalidResponse()
            val type = readType(detail)
            val detailId = parseContentId(detail["contentId"])
            // A missing contentId is allowed, but a present one must equal the external id.
            if (type != "0" || (detailId != null && detailId != requestedId)) {
                throwInvalidResponse()
            }
        }

        private val CATEGORY_DELIMITERS = charArrayOf(',', ';', '|')

        /**
         * These return Nothing, so callers can use them after an elvis operator or as an
         * expression branch.
         */
        private fun throwAccessDenied(): Nothing =
            throw MediaRequestException(
                MediaFailureReason.ACCESS_NOT_GRANTED,
                "La serie o temporada no está disponible para este perfil."
            )

        private fun throwInvalidResponse(): Nothing =
            throw MediaRequestException(
                MediaFailureReason.INVALID_RESPONSE,
                "El proveedor no devolvió un detalle de episodios válido."
            )
    }
}
