/*
 * Serves catalog details and cached channel items for the current owner key and profile filter,
 * and rebuilds its caches when either of them changes. Each public call first takes a snapshot
 * ticket. It reads the key and filter from the providers and resets all state if the key, the
 * filter or the clock's direction changed. Later steps recheck that ticket with verifySnapshot,
 * and any change becomes an access-denied error. Portal JSON is parsed strictly: malformed flags,
 * genres or ids raise an invalid-response error, which runGuarded turns into a user-facing message
 * for loadCatalog.
 */
package app.portal2

import android.support.v4.media.session.b_2
import app.content.ContentFilters
import app.content.FilterState
import app.content.ObservedMetadata
import app.ui.OwnerScopeReference
import app.ui.ServiceFactory
import app.ui.StaticLookupRef
import app.stream.StreamApi
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal class CatalogRepository(
    private val client: PortalCatalogExplorer,
    private val source: StaticLookupRef,
    private val keyProvider: OwnerScopeReference,
    private val profileProvider: ServiceFactory,
    private val configStore: VodContentService,
    private val telemetry: StreamApi,
    private val remoteFetcher: (suspend (List<String>) -> Map<String, DetailResult>?)?,
    private val regionProvider: () -> String?,
) {
    /**
     * Bumped on every reset; tickets carry it, so a reset after a ticket was taken makes
     * verifySnapshot deny access.
     */
    private var generation = 0L
    private var currentKey: String? = null
    private var lastUpdatedAt: Long? = null
    private var pendingIds: List<String>? = null
    private var loadedCount = 0L
    private var filterState = FilterState()
    private val clock: () -> Long = { System.currentTimeMillis() }
    private val maxEntries: Int = 4000
    /**
     * 15 minutes, i.e. 900000 ms, used by isFresh.
     */
    private val ttlMillis: Long = 15 * 60_000L
    private val batchSize: Int = 64
    /**
     * Guards the cache maps and snapshot fields; Java monitors are reentrant, so verifySnapshot
     * can call snapshot while this is already held.
     */
    private val lock = Any()
    private val mutex = Mutex()
    private val stagedEntries = LinkedHashMap<String, ChannelEntry>()
    /**
     * Insertion-ordered: trimCaches drops the oldest-inserted keys first, and loadItems reverses
     * it to list the newest first.
     */
    private val entries = LinkedHashMap<String, ChannelEntry>()

    // Access-ordered, so iteration runs from least to most recently used.
    private val recentEntries = LinkedHashMap<String, ChannelEntry>(16, 0.75f, true)

    /**
     * Fetches details for the one key under a fresh ticket, then rechecks the ticket and trims the
     * caches under the lock before returning.
     */
    suspend fun loadCatalog(
        key: String,
        adultAllowed: Boolean,
    ): Map<String, DetailResult> = runGuarded {
        val ticket = snapshot() ?: accessDenied()
        val details = fetchDetails(listOf(key), ticket)
        synchronized(lock) {
            verifySnapshot(ticket)
            trimCaches()
        }
        details
    }

    /**
     * With no owner key or no non-blank region this returns an empty list instead of throwing, but
     * a snapshot that changed still throws from verifySnapshot.
     */
    fun loadItems(): List<CatalogItem> {
        val ticket = snapshot() ?: return emptyList()
        val region = regionProvider.invoke()?.takeIf { !it.isBlank() } ?: return emptyList()
        val request = CatalogRequest(region, ticket.filterState, ticket.timestamp)
        return synchronized(lock) {
            verifySnapshot(ticket)
            val cached = entries.values.toList()
            // Newest first, stale entries skipped, at most 4096 items; an entry fetched 16 minutes
            // before the ticket time is left out.
            val items = cached.asReversed().asSequence()
                .mapNotNull { entry ->
                    entry.takeIf { isFresh(it.fetchedAt, ticket.timestamp) }?.toCatalogItem(request)
                }
                .take(4096)
                .toList()
            verifySnapshot(ticket)
            items
        }
    }

    /**
     * Cancellation passes through unchanged. A MediaRequestException keeps its reason and gets a
     * user-facing message, and any other exception becomes an invalid-response error. fail()
     * inside the block therefore ends up with the generic reload message.
     */
    private suspend fun <T> runGuarded(block: suspend () -> T): T {
        try {
            return block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: MediaRequestException) {
            val message = when (e.reason) {
                MediaFailureReason.ACCESS_NOT_GRANTED -> "Este catálogo no está disponible para el perfil actual."
                else -> "No se pudo cargar el catálogo actual. Actualiza e inténtalo de nuevo."
            }
            throw MediaRequestException(e.reason, message)
        } catch (e: Exception) {
            fail()
        }
    }

    /**
     * Duplicates are dropped first, so ["a","a"] asks for one id. An empty list returns an empty
     * map without calling any source.
     */
    private suspend fun fetchDetails(ids: List<String>, ticket: CacheSnapshotTicket): Map<String, DetailResult> {
        coroutineContext.ensureActive()
        val uniqueIds = ids.distinct()
        if (uniqueIds.isEmpty()) return emptyMap()
        // If the remote fetcher is absent or returns null, each id is looked up from source in
        // turn, and the ticket is rechecked after each lookup so a profile change aborts the loop
        // partway.
        val results = remoteFetcher?.invoke(uniqueIds) ?: buildMap {
            for (id in uniqueIds) {
                coroutineContext.ensureActive()
                put(id, source.lookup(id))
                verifySnapshot(ticket)
            }
        }
        coroutineContext.ensureActive()
        verifySnapshot(ticket)
        // Every requested id must be answered, and found details must belong to their id.
        if (results.keys != uniqueIds.toSet()) fail()
        if (results.any { (id, result) -> result is DetailFound && result.details.id != id }) fail()
        return results
    }

    /**
     * Visible only when restricted is exactly false, so null counts as restricted, and when no
     * name reads as adult and none matches a blocked category.
     */
    private fun isColumnVisible(
        kind: CatalogKind,
        category: PortalCategory,
        column: CatalogColumn,
        filter: FilterState,
    ): Boolean {
        if (column.restricted == false) {
            val names = listOf(kind.label, category.title, column.title)
            if (names.any { ContentFilters.isAdultText(it) }) return false
            if (!ContentFilters.matchesBlocked(names, filter.blockedCategories)) return true
        }
        return false
    }

    /**
     * Needs exactly one unrestricted category with the kind's type code; zero or several matches
     * is a missing mapping. A single match with adult or blocked names is denied, not skipped.
     */
    private fun selectCategory(
        kind: CatalogKind,
        categories: List<PortalCategory>,
        filter: FilterState,
    ): PortalCategory {
        val matches = categories.filter { it.typeCode == kind.typeCode && it.restricted == false }
        if (matches.size != 1) missingMapping()
        val category = matches.single()
        val names = listOf(kind.label, category.title)
        if (names.any { ContentFilters.isAdultText(it) }) accessDenied()
        if (ContentFilters.matchesBlocked(names, filter.blockedCategories)) accessDenied()
        return category
    }

    /**
     * Returns null when no non-blank name, title or channelName exists, or when a non-live item
     * has no type; type "0" maps to series_or_season and any other type to movie.
     */
    private fun buildObservedMetadata(
        kind: CatalogKind,
        category: PortalCategory,
        column: CatalogColumn,
        item: RawCatalogItem,
        page: CatalogPage,
    ): ObservedMetadata? {
        val json = item.json
        val title = listOf("name", "title", "channelName").firstNotNullOfOrNull { key ->
            stringField(json, key)?.takeIf { !it.isBlank() }
        } ?: return null
        val isLive = kind == CatalogKind.LIVE
        val type = item.type
        if (!isLive && type.isNullOrBlank()) return null
        val contentType = if (isLive) "channel" else if (type == "0") "series_or_season" else "movie"
        val entityKind = if (isLive) "channel" else "title"
        val genres = (listOf(kind.label, category.title, column.title) + extractGenres(json)).distinct()
        if (genres.size > 128) fail()
        // Fixed identity keys are written first and every raw JSON field after them, so a raw
        // field with the same name replaces the fixed value.
        val identity = buildJsonObject {
            if (isLive) {
                put("channelCode", item.id)
                put("columnId", page.columnId)
            } else {
                put("contentId", item.id)
                put("type", checkNotNull(type))
                put("catalogueSectionRootId", page.sectionRootId)
                put("catalogueListColumnId", page.listColumnId)
            }
            for ((key, value) in json) {
                put(key, value)
            }
        }
        // stringField reads only JSON strings, so a numeric year is ignored and releaseTime is
        // tried instead: "2019-05-01" yields 2019. Years outside 1888..2200 become null.
        val year = stringField(json, "year")?.toIntOrNull()
            ?: stringField(json, "releaseTime")?.take(4)?.toIntOrNull()
        val id = "magis_observed_metadata:" + entityKind + ":" + item.id
        val alias = stringField(json, "alias")?.takeIf { !it.isBlank() }
        val description = b_2.a0(json)
        val validYear = year?.takeIf { it in 1888..2200 }
        return ObservedMetadata(
            id,
            item.id,
            entityKind,
            contentType,
            title,
            alias,
            description,
            validYear,
            null,
            null,
            null,
            genres,
            identity.toString(),
        )
    }

    /**
     * A time in the future is never fresh; with fetchedAt 1000, now 901000 is fresh and now 901001
     * is not.
     */
    private fun isFresh(observedAt: Long, now: Long): Boolean =
        now >= observedAt && now - observedAt <= ttlMillis

    /**
     * The caller holds the lock. Entries are removed oldest-inserted first until at most 4000
     * remain, and recentEntries then loses any key that is no longer cached.
     */
    private fun trimCaches() {
        while (entries.size > maxEntries) {
            entries.remove(entries.keys.first())
        }
        recentEntries.entries.removeAll { (key, _) -> !entries.containsKey(key) }
    }

    /**
     * A value that starts with '[' and parses as a JSON array must hold only strings. Any other
     * value is split on commas, semicolons and bars, so "Drama; Kids|News" gives Drama, Kids and
     * News.
     */
    private fun extractGenres(json: JsonObject): List<String> {
        val genres = buildList {
            for (key in listOf("genre", "category", "categoryName", "tags")) {
                val raw = stringField(json, key) ?: continue
                val array = if (raw.trim().startsWith('[')) {
                    runCatching { Json.parseToJsonElement(raw) as? JsonArray }.getOrNull()
                } else {
                    null
                }
                if (array != null) {
                    for (element in array) {
                        val value = (element as? JsonPrimitive)?.takeIf { it.isString }?.content ?: fail()
                        if (!value.isBlank()) add(value)
                    }
                    continue
                }
                addAll(raw.split(',', ';', '|').map { it.trim() }.filter { it.isNotEmpty() })
            }
            // groups must be a JSON array of strings, and unlike the other keys, blank group names
            // are kept.
            val groups = json["groups"] as? JsonArray
            if (groups != null) {
                for (element in groups) {
                    add((element as? JsonPrimitive)?.takeIf { it.isString }?.content ?: fail())
                }
            }
        }.distinct()
        // Limits apply after de-duplication: more than 128 genres, any genre over 1024 chars, or
        // any control character rejects the whole response.
        if (genres.size > 128) fail()
        for (genre in genres) {
            if (genre.length > 1024) fail()
            if (genre.any { it.isISOControl() }) fail()
        }
        return genres
    }

    private fun accessDenied(): Nothing =
        throw MediaRequestException(
            MediaFailureReason.ACCESS_NOT_GRANTED,
            "El perfil cambió o no permite esta categoría.",
        )

    /**
     * Absent, JSON null or empty values mean unknown. Otherwise only 1, 0, true or false in any
     * case are accepted, and anything else, including an object or array, fails.
     */
    private fun parsePortalBoolean(element: JsonElement?): Boolean? {
        val raw = element ?: return null
        if (raw == JsonNull) return null
        val primitive = raw as? JsonPrimitive ?: fail()
        val value = primitive.content
        if (value.isEmpty()) return null
        return when (value.lowercase()) {
            "1", "true" -> true
            "0", "false" -> false
            else -> fail()
        }
    }

    private fun fail(): Nothing =
        throw MediaRequestException(MediaFailureReason.INVALID_RESPONSE, "El catálogo recibido no es válido.")

    /**
     * Any explicit restricted or adult flag, adult text, or blocked genre rejects the item. An
     * untrusted item with no JSON genres is rejected while a block list exists. In kids mode an
     * explicit false kids flag rejects even trusted items.
     */
    private fun isAllowed(
        metadata: ObservedMetadata,
        json: JsonObject,
        filter: FilterState,
        trusted: Boolean,
    ): Boolean {
        if (listOf("restricted", "isAdult", "is_adult").any { parsePortalBoolean(json[it]) == true }) return false
        if (ContentFilters.isAdultText(metadata.title)) return false
        if (metadata.genres.any { ContentFilters.isAdultText(it) }) return false
        if (ContentFilters.matchesBlocked(metadata.genres, filter.blockedCategories)) return false
        val genres = extractGenres(json)
        if (!trusted && filter.blockedCategories.isNotEmpty() && genres.isEmpty()) return false
        if (!filter.kidsMode) return true
        val kidsFlags = listOf("isKids", "is_kids").mapNotNull { parsePortalBoolean(json[it]) }
        if (kidsFlags.any { !it }) return false
        // Without an explicit kids flag, untrusted items must pass the text check.
        if (!trusted && kidsFlags.none { it } && !ContentFilters.isKidsSafe(metadata.title, genres.joinToString(" "))) {
            return false
        }
        return true
    }

    private fun stringField(json: JsonObject, key: String): String? =
        (json[key] as? JsonPrimitive)?.takeIf { it.isString }?.content

    private fun missingMapping(): Nothing =
        throw MediaRequestException(
            MediaFailureReason.MISSING_CONTENT_MAPPING,
            "Actualiza el catálogo y elige una categoría de nuevo.",
        )

    /**
     * Takes a new snapshot, which may itself reset state, and denies access unless generation, key
     * and filter still match the ticket.
     */
    private fun verifySnapshot(before: CacheSnapshotTicket): CacheSnapshotTicket {
        val after = snapshot() ?: accessDenied()
        if (
            after.generation != before.generation ||
            after.key != before.key ||
            after.filterState != before.filterState
        ) {
            accessDenied()
        }
        return after
    }

    /**
     * The caller holds the lock. Refuses to wrap the counter, then clears every cache and pending
     * field so nothing from the previous key or filter survives.
     */
    private fun resetState(key: String?, filter: FilterState) {
        check(generation != Long.MAX_VALUE)
        generation += 1
        currentKey = key
        filterState = filter
        pendingIds = null
        loadedCount = 0L
        stagedEntries.clear()
        entries.clear()
        recentEntries.clear()
    }

    /**
     * A null key resets state and yields no ticket. A new key, a different filter, or a clock
     * reading below the last one resets state, which invalidates every earlier ticket.
     */
    private fun snapshot(): CacheSnapshotTicket? = synchronized(lock) {
        val key = keyProvider.invoke()
        val profile = profileProvider.invoke()
        // Blocked categories are taken as a set, so comparing filters ignores order and
        // duplicates.
        val filter = profile.copy(blockedCategories = profile.blockedCategories.toSet())
        val rawNow = clock.invoke()
        val now = rawNow
        if (now < 0L) fail()
        if (key == null) {
            resetState(null, filter)
            lastUpdatedAt = now
            return null
        }
        if (key != currentKey || filter != filterState || (lastUpdatedAt != null && now < lastUpdatedAt!!)) {
            resetState(key, filter)
        }
        lastUpdatedAt = now
        return CacheSnapshotTicket(generation, key, filter, now)
    }

    companion object {
        private val NON_ALPHANUMERIC = Regex("[^\\p{L}\\p{N}]+")
    }
}
