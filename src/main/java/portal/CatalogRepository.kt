/*
 * Keeps a per-session catalog cache and turns raw catalog JSON into filtered metadata records. A
 * session is the current query plus content policy. currentSnapshot compares both with the stored
 * pair under lock; on any change, or if the clock goes backwards, reset bumps the generation and
 * empties every cache. Fetch paths take a snapshot and then call validateSnapshot after each step,
 * so work begun under an older session fails with an access-denied PlaybackException. runGuarded
 * turns any other failure into the invalid-catalog error.
 */
package portal

import app.iptv.ContentFilter
import app.iptv.ObservedPolicy
import app.iptv.ObservedRecord
import portal.ContentOperationHandler as RpcTransport
import app.ui.StyledAttributes
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException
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
import metadata.readImageUrl

internal class CatalogRepository(
    val config: PortalCatalogExplorer,
    val source: suspend (String) -> FetchResult,
    val queryProvider: () -> String?,
    val filterProvider: () -> ObservedPolicy,
    val reporter: RpcTransport,
    val mapper: StyledAttributes,
    val batchFetcher: (suspend (List<String>) -> Map<String, FetchResult>?)?,
    val contextProvider: () -> String?
) {
    val maxEntries = 4000
    /**
     * Fifteen minutes in milliseconds, 900,000, the window isFresh allows.
     */
    val ttlMillis = 15L * 60L * 1000L
    val timeSource: () -> Long = { System.currentTimeMillis() }

    /**
     * Monitor for currentSnapshot; JVM monitors are reentrant, so validateSnapshot may take it
     * again inside loadAll's synchronized block.
     */
    val lock = Any()
    val dispatcher = Mutex()
    /**
     * Used by trimCaches as the size limit for lruEntries.
     */
    val batchSize = 64

    var query: String? = null
    var lastFilter: ObservedPolicy = ObservedPolicy()
    var lastRequestTime: Long? = null
    /**
     * Raised on every reset; snapshots carry it so validateSnapshot can detect a restarted session
     * even when query and policy look the same.
     */
    var generation = 0L

    /**
     * Per-session caches, cleared by reset together with cachedList and cursor.
     */
    val sectionCache = LinkedHashMap<CacheKey, List<CatalogNode>>()

    /**
     * Insertion-ordered, so trimCaches evicts the oldest inserted entries and loadAll's reversed
     * walk sees the newest first.
     */
    val entryCache = LinkedHashMap<String, CatalogEntry>()
    var cachedList: List<CatalogSection>? = null
    var cursor = 0L

    // The pages pageLoader keeps; access-ordered, so the eldest entries are the least recently used ones.
    val lruEntries = LinkedHashMap<PageCacheKey, CachedPage>(16, 0.75f, true)


    fun currentSnapshot(): Ticket2? = synchronized(lock) {
        val currentQuery = queryProvider()
        // Copies the blocked terms into a set, so policies differing only in term order or
        // duplicates compare equal and don't start a new session.
        val filter = filterProvider().let { filter -> ObservedPolicy.withBlocked(filter, filter.blocked.toSet()) }
        val now = timeSource()
        // A negative clock reading is treated as an invalid catalog state.
        if (now < 0L) throwInvalidCatalog()
        // With no query the state is reset, so the next non-null query always differs from the
        // stored null and opens a fresh generation.
        if (currentQuery == null) {
            reset(currentQuery, filter)
            lastRequestTime = now
            return@synchronized null
        }

        val isNewSession = currentQuery != query || filter != lastFilter
        // A clock earlier than the last request, e.g. last 5000 and now 4000, is handled like a
        // new session.
        val isClockReset = lastRequestTime != null && now < lastRequestTime!!

        if (isNewSession || isClockReset) {
            reset(currentQuery, filter)
        }

        lastRequestTime = now
        Ticket2(generation, currentQuery, filter, now)
    }

    fun reset(newQuery: String?, filter: ObservedPolicy) {
        // At Long.MAX_VALUE, check throws IllegalStateException instead of letting the generation
        // wrap to a negative value.
        check(generation < Long.MAX_VALUE)
        generation++

        query = newQuery
        lastFilter = filter
        cachedList = null
        cursor = 0L

        sectionCache.clear()
        entryCache.clear()
        lruEntries.clear()
    }

    fun loadAll(): List<ObservedRecord> {
        val snapshot = currentSnapshot() ?: return emptyList()
        contextProvider()?.takeIf { it.isNotBlank() } ?: return emptyList()

        return synchronized(lock) {
            // Validating before and after the mapping makes a session change during the walk end
            // in an exception, not in mixed records.
            validateSnapshot(snapshot)
            // Copies the values, walks them newest first, and returns at most 4096 mapped records.
            entryCache.values
                .toList()
                .asReversed()
                .asSequence()
                .mapNotNull { entry ->
                    entry.record.takeIf { isFresh(entry.storedAt, snapshot.now) && isAllowed(it, entry.fields, snapshot.policy, false) }
                }
                .take(4096)
                .toList()
                .also { validateSnapshot(snapshot) }
        }
    }

    suspend fun fetchCatalog(categoryId: String, trustedCategory: Boolean): ObservedRecord? {
        return runGuarded { seriesCheckJob(this, trustedCategory, categoryId) }
    }

    /** Whether an entry stored for [entrySource] belongs to the current [source] (the viewer scope). */
    fun matchesSource(entrySource: String?, source: String?): Boolean = entrySource != null && entrySource == source

    /**
     * The visible child columns of the one section of [kind], kept per kind for the session;
     * [reload] reads the sections from the portal again.
     */
    suspend fun loadCategories(kind: CacheKey, reload: Boolean): List<CatalogNode> = CachedListLoader(this, kind, reload).load()

    /** The portal side of CachedListLoader's loads: the explorer runs its ChannelListRefresher steps. */
    val api: PortalCatalogExplorer get() = config

    /** Loads page [page] of [node] through pageLoader, which keeps the page while it is current. */
    suspend fun loadPage(page: Int, pageSize: Int, kind: CacheKey, node: CatalogNode): CatalogPage =
        pageLoader(kind, page, pageSize, node)()

    suspend fun fetchMetadata(
        keys: ArrayList<String>,
        snapshot: Ticket2
    ): Map<String, FetchResult> {
        coroutineContext.ensureActive()
        // Duplicates collapse, e.g. [a, a, b] becomes [a, b]; an empty list returns before any
        // fetch.
        val uniqueKeys = keys.distinct()
        if (uniqueKeys.isEmpty()) return emptyMap()

        // Uses batchFetcher when present. Otherwise it fetches one key at a time and revalidates
        // after each key, so a session change stops the loop early.
        val fetched = batchFetcher?.invoke(uniqueKeys) ?: run {
            val results = LinkedHashMap<String, FetchResult>()
            for (key in uniqueKeys) {
                coroutineContext.ensureActive()
                results[key] = source(key)
                validateSnapshot(snapshot)
            }
            results.toMap()
        }

        coroutineContext.ensureActive()
        validateSnapshot(snapshot)

        // The result must cover exactly the requested keys, and each success must carry its own
        // id. A batch that answers only a for [a, b], or a success for b whose entry.id is c, is
        // rejected.
        if (fetched.keys != uniqueKeys.toSet() ||
            fetched.any { (key, value) -> value is FetchSuccess && value.record.id != key }
        ) {
            throwInvalidCatalog()
        }

        return fetched
    }

    /**
     * With storedAt 1000, now 901000 is fresh and 901001 is stale; a now earlier than storedAt is
     * never fresh.
     */
    fun isFresh(storedAt: Long, now: Long): Boolean = now >= storedAt && now - storedAt <= ttlMillis

    /**
     * Timestamps are not compared, so a snapshot stays valid as time moves on within one session;
     * the current snapshot is returned.
     */
    fun validateSnapshot(snapshot: Ticket2): Ticket2 {
        val newSnapshot = currentSnapshot()
        if (newSnapshot == null || newSnapshot.generation != snapshot.generation ||
            newSnapshot.scope != snapshot.scope || newSnapshot.policy != snapshot.policy
        ) {
            throwAccessDenied()
        }

        return newSnapshot
    }

    fun selectSingleMatch(
        kind: CacheKey,
        sections: List<CatalogSection>,
        policy: ObservedPolicy
    ): CatalogSection {
        // Exactly one unrestricted section of the requested type must exist; none or several gives
        // the missing-mapping error.
        val matches = sections.filter { it.type == kind.sectionType && it.restricted == false }

        if (matches.size != 1) throwMissingMapping()

        val item = matches.first()
        val isRejected =
            arrayListOf(kind.label, item.name).any { ContentFilter.isAdultGroups(it) } ||
            ContentFilter.isBlocked(arrayListOf(kind.label, item.name), policy.blockedTerms)

        if (isRejected) throwAccessDenied()

        return item
    }

    fun trimCaches() {
        while (entryCache.size > maxEntries) {
            // Removes from the front of this insertion-ordered map until at most maxEntries
            // remain.
            entryCache.remove(entryCache.keys.first())
        }

        // The predicate checks the live size, not the entry, so least recently used entries are
        // removed in order until 64 remain.
        lruEntries.entries.removeAll { lruEntries.size > batchSize }
    }

    /**
     * A node passes only if its restricted flag is false and none of the kind label, section name
     * or node name hits a restricted or blocked term.
     */
    fun isNodeAllowed(kind: CacheKey, section: CatalogSection, node: CatalogNode, policy: ObservedPolicy): Boolean =
        node.restricted == false &&
            arrayListOf(kind.label, section.name, node.name).none { ContentFilter.isAdultGroups(it) } &&
            !ContentFilter.isBlocked(
                arrayListOf(kind.label, section.name, node.name),
                policy.blockedTerms
            )

    fun buildObservedMetadata(
        kind: CacheKey,
        section: CatalogSection,
        node: CatalogNode,
        item: ParsedItem,
        page: PageResult2
    ): ObservedRecord? {
        val fields = item.fields

        // Takes the first non-blank of name, title and channelName; with none, the item yields no
        // record.
        val displayName = listOf("name", "title", "channelName").firstNotNullOfOrNull { key ->
            getStringField(fields, key)?.takeIf { it.isNotBlank() }
        }

        if (displayName == null) return null

        val contentType = kind == CacheKey.LIVE
        val safeLad = item.type

        // Non-live items need a type: "0" marks a series or season, and any other value a movie.
        if (!contentType && safeLad.isNullOrBlank()) return null

        val isActualSeries = safeLad == "0"

        val sourceType = when {
            contentType -> "channel"
            isActualSeries -> "series_or_season"
            else -> "movie"
        }

        val episodeType = if (contentType) "channel" else "title"
        val tags = arrayListOf(kind.label, section.name, node.name)
        // Path labels come first, then extracted tags, with duplicates dropped; more than 128
        // fails the item.
        val categories = tags.plus(extractTags(fields)).distinct()
        if (categories.size > 128) throwInvalidCatalog()

        // Identifier fields are written first and every item field is copied in afterwards, so an
        // item field with the same name replaces the identifier value.
        val builtRecord = buildJsonObject {
            if (contentType) {
                put("channelCode", item.id)
                put("columnId", page.columnId)
            } else {
                put("contentId", item.id)
                put("type", checkNotNull(safeLad))
                put("catalogueSectionRootId", page.sectionRootId)
                put("catalogueListColumnId", page.listColumnId)
            }
            fields.forEach { (key, element) ->
                put(key, element)
            }
        }

        // Falls back to the first four characters of releaseTime, e.g. "2019-05-01" gives 2019.
        // Only string fields are read, and years outside 1888 to 2200 become null.
        val parsedYear = getStringField(fields, "year")?.toIntOrNull()
            ?: getStringField(fields, "releaseTime")?.take(4)?.toIntOrNull()

        return ObservedRecord(
            "magis_observed_metadata:$episodeType:${item.id}",
            item.id,
            episodeType,
            sourceType,
            displayName,
            getStringField(fields, "alias")?.takeIf { it.isNotBlank() },
            readImageUrl(fields),
            parsedYear?.takeIf { it in 1888..2200 },
            null,
            null,
            null,
            categories,
            builtRecord.toString()
        )
    }

    suspend fun <T> runGuarded(block: suspend () -> T): T = try {
        block()
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: PlaybackException) {
        val message = when (ex.errorCode) {
            ErrorCode.ACCESS_NOT_GRANTED -> "Este catálogo no está disponible para el perfil actual."
            else -> "No se pudo cargar el catálogo actual. Actualiza e inténtalo de nuevo."
        }
        throw PlaybackException(ex.errorCode, message)
    } catch (ex: Exception) {
        throwInvalidCatalog()
    }

    /** The live hint of [task]'s stream (app/ui/StreamLoader), run as the catalogue's other loads. */
    suspend fun request(task: SeriesLookup): Any? = runGuarded { task.fetchEntry() }

    /** A revalidation task of a provider attempt (app/ui/SectionLoader), run as the catalogue's other loads. */
    suspend fun runSessionTask(task: suspend () -> Any?): Any? = runGuarded(task)

    fun failUnexpectedState() {
        throwInvalidCatalog()
    }

    companion object {
        val NON_ALNUM_PATTERN = Regex("[^\\p{L}\\p{N}]+")

        @JvmStatic
        fun isAllowed(
            record: ObservedRecord,
            fields: JsonObject,
            policy: ObservedPolicy,
            trustedCategory: Boolean
        ): Boolean {
            // Any adult or restricted flag set to true rejects the record, and a non-boolean flag
            // value throws through parseBoolean.
            listOf("restricted", "isAdult", "is_adult").forEach { key ->
                if (parseBoolean(fields[key]) == true) return false
            }

            if (ContentFilter.isAdultGroups(record.rawPayload) ||
                record.rawCategories.any { ContentFilter.isAdultGroups(it) } ||
                ContentFilter.isBlocked(record.rawCategories, policy.blockedTerms)
            ) return false

            val extracted = extractTags(fields)
            // An untrusted category with active blocked terms but no tags cannot be checked, so
            // the record is rejected.
            if (!trustedCategory && policy.blockedTerms.isNotEmpty() && extracted.isEmpty()) return false
            if (!policy.kidsOnly) return true

            // Explicit kids flags decide first: any false rejects, e.g. isKids "true" with is_kids
            // "0". With no flags, trusted categories pass and others fall back to the
            // payload-and-tag check.
            val kids = listOf("isKids", "is_kids").mapNotNull { parseBoolean(fields[it]) }
            if (!kids.all { it }) return false
            if (trustedCategory) return true
            if (kids.any { it }) return true

            return ContentFilter.anyKids(
                record.rawPayload,
                extracted.joinToString(" ")
            )
        }

        fun extractTags(fields: JsonObject): List<String> {
            val tags = mutableListOf<String>()
            val keys = listOf("genre", "category", "categoryName", "tags")

            // A value starting with '[' is read as a JSON array of strings. If it does not parse,
            // it is split on commas, semicolons and bars, so "Drama; Comedy|Kids" gives three
            // tags.
            keys.forEach { field ->
                getStringField(fields, field)?.let { rawValue ->
                    val jsonArray = rawValue.takeIf { it.trim().startsWith('[') }
                        ?.runCatching { Json.parseToJsonElement(rawValue) as? JsonArray }
                        ?.getOrNull()

                    if (jsonArray != null) {
                        // Any non-string element makes the catalog invalid; blank strings are
                        // skipped.
                        jsonArray.forEach { element ->
                            val primitive = (element as? JsonPrimitive)?.takeIf { it.isString }
                                ?: throwInvalidCatalog()

                            val text = primitive.content
                            if (text.isNotBlank()) tags.add(text)
                        }
                        // Skips the delimiter split for a field already read as an array.
                        return@forEach
                    }

                    rawValue.split(',', ';', '|')
                        .map { it.trim() }
                        .filter { it.isNotEmpty() }
                        .also(tags::addAll)
                }
            }

            (fields["groups"] as? JsonArray)?.forEach { element ->
                val primitive = (element as? JsonPrimitive)?.takeIf { it.isString }
                    ?: throwInvalidCatalog()

                // groups must be a real JSON array of strings; unlike the other fields, its blank
                // entries are kept.
                tags.add(primitive.content)
            }

            // After de-duplication, at most 128 tags of up to 1024 characters each are allowed,
            // and none may contain control characters.
            return tags.distinct().also { values ->
                if (values.size > 128) throwInvalidCatalog()

                values.forEach { tag ->
                    when {
                        tag.length > 1024 -> throwInvalidCatalog()
                        tag.any(Character::isISOControl) -> throwInvalidCatalog()
                    }
                }
            }
        }

        fun parseBoolean(element: JsonElement?): Boolean? {
            // A missing key or JSON null means unset; an array or object throws.
            if (element == null || element == JsonNull) return null

            val content = (element as? JsonPrimitive)?.content
                ?: throwInvalidCatalog()

            if (content.isEmpty()) return null

            // The match ignores case, so the number 1, "TRUE" and "false" all parse; any other
            // text throws.
            return when (content.lowercase(Locale.ROOT)) {
                "1", "true" -> true
                "0", "false" -> false
                else -> throwInvalidCatalog()
            }
        }

        fun throwAccessDenied(): Nothing {
            throw PlaybackException(
                ErrorCode.ACCESS_NOT_GRANTED,
                "El perfil cambió o no permite esta categoría."
            )
        }

        fun getStringField(fields: JsonObject, key: String): String? =
            (fields[key] as? JsonPrimitive)?.takeIf { it.isString }?.content

        fun throwMissingMapping(): Nothing {
            throw PlaybackException(ErrorCode.MISSING_CONTENT_MAPPING, "Actualiza el catálogo y elige una categoría de nuevo.")
        }

        fun throwInvalidCatalog(): Nothing {
            throw PlaybackException(
                ErrorCode.INVALID_RESPONSE,
                "El catálogo recibido no es válido."
            )
        }
    }
}

/** ObservedPolicy and ObservedRecord under the names this file reads them by. */
private val ObservedPolicy.blockedTerms: Set<String> get() = blocked.filterIsInstance<String>().toSet()
private val ObservedPolicy.kidsOnly: Boolean get() = kids
private val ObservedRecord.rawPayload: String get() = rawJson
private val ObservedRecord.rawCategories: List<String> get() = groups.filterIsInstance<String>()
