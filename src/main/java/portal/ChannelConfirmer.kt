/*
 * Confirms that a live channel still exists in the current catalog and returns the data needed to
 * load it. fetchCurrentConfirmation checks the input, takes a snapshot and runs resolveChannel
 * under a mutex and a 20-second timeout. resolveChannel loads the live categories and checks that
 * they are visible, then tries three sources in order: a memoized result, the observed metadata
 * record, and finally paged catalog queries. Profile, filter, generation and the LRU cache are
 * shared state guarded by lock. A change in profile or filter bumps the generation and empties the
 * cache, and validateSnapshot after each I/O step rejects a query whose snapshot is no longer
 * current.
 */
package portal

import java.time.Duration
import java.util.Locale
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import app.iptv.ObservedPolicy
import app.iptv.ObservedRecord
import portal.CatalogNode as ListRequest
import portal.PortalColumnBinding as LoadResult
import portal.Ticket2 as Ticket

/**
 * Confirmador de canales en directo mediante las páginas actuales del catálogo.
 *
 * Recorre las páginas hasta agotar el ámbito máximo y usa memoizado con TTL.
 */
internal class ChannelConfirmer(
    private val repository: CatalogRepository,
    private val visibilityFilter: PortalCatalogExplorer,
    private val profileSource: () -> String?,
    private val categorySource: () -> ObservedPolicy,
    private val channelLister: (String) -> List<ChannelHit>
) {
    companion object {
        private val CHANNEL_ALL_KEYWORDS = setOf(
            "channellist",
            "channel list",
            "all",
            "all channels",
            "todos",
            "todos los canales"
        )

        private fun isAllChannelsKeyword(categoryKey: String?): Boolean {
            // A null key normalizes to null, which is never in the set, so it yields false.
            val normalized = categoryKey?.trim()?.lowercase(Locale.ROOT)
            return normalized in CHANNEL_ALL_KEYWORDS
        }

        /**
         * These helpers return Nothing, so they can follow ?: or a condition in place of a value.
         */
        private fun throwCatalogChanged(): Nothing {
            throw PlaybackException(
                ErrorCode.MISSING_CONTENT_MAPPING,
                "El catálogo cambió durante la consulta. Inténtalo de nuevo.",
            )
        }

        private fun throwAccessDenied(): Nothing {
            throw PlaybackException(
                ErrorCode.ACCESS_NOT_GRANTED,
                "El perfil o la categoría no permiten confirmar este canal.",
            )
        }

        private fun throwInvalidReference(): Nothing {
            throw PlaybackException(
                ErrorCode.INVALID_RESPONSE,
                "La referencia actual del canal no es válida.",
            )
        }
    }

    /**
     * Milliseconds since the epoch; used for snapshot timestamps and for the cache age check.
     */
    private val clock: () -> Long = { System.currentTimeMillis() }

    private val cacheTtlMs = Duration.ofMinutes(15).toMillis()
    private val timeoutMs = 20_000L
    /**
     * Caps the total page loads in one resolveChannel call, shared between the hit pass and the
     * full sweep.
     */
    private val maxRetries = 24
    /**
     * Limits only how many candidate categories are searched; pages themselves are always
     * requested with 100 records.
     */
    private val pageSize = 64
    private val maxPages = 32
    private val cacheCapacity = 256

    internal val lock = Any()
    internal val mutex = Mutex()
    /**
     * Incremented whenever profile or filter changes, or the clock moves backwards; tickets carry
     * it so stale work can be detected.
     */
    internal var generation = 0L
    internal var lastCategory: String? = null
    private var lastFilter = ObservedPolicy()
    internal var lastTimestamp: Long? = null

    // Orden de acceso: la primera clave es la usada hace más tiempo.
    internal val cache = LinkedHashMap<ChannelKey, CategorizedRecord>(16, 0.75f, true)

    /**
     * Valida la revisión y devuelve el snapshot vigente. Si cambió, rechaza
     * la consulta.
     */
    internal fun validateSnapshot(startedWith: Ticket): Ticket {
        val current = currentSnapshot() ?: throwAccessDenied()
        if (current.generation != startedWith.generation
            || current.scope != startedWith.scope
            || current.policy != startedWith.policy
        ) throwAccessDenied()
        return current
    }

    private fun cacheResult(
        key: ChannelKey,
        channel: String,
        candidate: ListRequest,
        result: LoadResult,
        timestamp: Long
    ) {
        synchronized(lock) {
            cache[key] = CategorizedRecord(channel, candidate, result, timestamp)
            // Access order puts the least recently used key first, so the 257th distinct entry
            // evicts the oldest one.
            while (cache.size > cacheCapacity) {
                cache.remove(cache.keys.first())
            }
        }
    }

    private fun currentSnapshot(): Ticket? = synchronized(lock) {
        val category = profileSource()
        val rawFilter = categorySource()
        // Copying the blocked terms into a set means two filters that differ only in their order
        // compare equal and do not start a new generation.
        val filter = ObservedPolicy.withBlocked(rawFilter, rawFilter.blocked.toSet())
        val timestamp = clock()
        if (timestamp < 0) throwInvalidReference()
        val changed = category != lastCategory || filter != lastFilter
        // A backwards clock counts as a change: if the last timestamp was 5000 and now is 4000,
        // the generation bumps and the cache is cleared even with the same profile and filter.
        if (!changed && (lastTimestamp == null || timestamp >= lastTimestamp!!)) {
            // Sin cambio semántico ni retroceso del reloj: conserva la revisión vigente.
        } else {
            generation += 1
            cache.clear()
            lastCategory = category
            lastFilter = filter
        }
        // Stored on every call, so the next call is compared against the latest reading.
        lastTimestamp = timestamp
        // Without a selected category there is no ticket, and callers treat that as access denied.
        category?.let {
            Ticket(generation, it, filter, timestamp)
        }
    }

    /**
     * Comprueba que el registro observado describe este canal en directo dentro
     * de la misma columna que la solicitud.
     */
    private fun matchLiveChannel(
        record: ObservedRecord,
        channel: String,
        candidate: ListRequest
    ): LoadResult? {
        // Every check must pass: id, externalId, type, subtype, a JSON object payload whose string
        // channelCode equals channel, equal normalized columns and a masnew_live source. Malformed
        // JSON or any mismatch yields null instead of throwing.
        val expectedId = "magis_observed_metadata:channel:$channel"
        if (record.id == expectedId && record.externalId == channel &&
            record.entityKind == "channel" && record.sourceKind == "channel"
        ) {
            val payload = runCatching {
                Json.parseToJsonElement(record.rawJson) as? JsonObject
            }.getOrNull() ?: return null
            val code = payload["channelCode"] as? JsonPrimitive ?: return null
            if (code.isString && code.content == channel) {
                val rawColumn = payload["columnId"] as? JsonPrimitive ?: return null
                val column = CatalogValidator.normalizeColumnId(rawColumn) ?: return null
                val candidateColumn = CatalogValidator.normalizeColumnId(candidate.columnId) ?: return null
                if (column == candidateColumn) {
                    val source = candidate.section
                    if (source.type == "masnew_live") {
                        return LoadResult(column, source.id.content, candidate.columnId.content, "getLiveData")
                    }
                }
            }
        }
        return null
    }

    /**
     * Confirma un canal buscando secuencialmente desde 1 hasta [maxPages].
     *
     * @param channel Identificador externo del canal.
     * @param category Clave de categoría seleccionada (null = todas).
     * @param ticket Snapshot vigente que debe validarse.
     */
    suspend fun resolveChannel(
        channel: String,
        category: String?,
        ticket: Ticket
    ): LoadResult? {
        // Obtener metadatos de categorías live
        var candidates: List<ListRequest> = repository.runGuarded {
            // The first load passes false; the reload below passes true only when a category fails
            // the visibility check.
            repository.loadCategories(CacheKey.LIVE, false)
        }
        // Validar versión después de I/O
        validateSnapshot(ticket)
        if (candidates.any { !visibilityFilter.registerLiveChild(it) }) {
            // Alguna categoría ya no es visible: se vuelve a pedir la lista
            candidates = repository.runGuarded {
                repository.loadCategories(CacheKey.LIVE, true)
            }
            validateSnapshot(ticket)
        }
        // If the reloaded list still has a category that fails the check, the catalog is treated
        // as changed.
        if (candidates.any { !visibilityFilter.registerLiveChild(it) }) throwCatalogChanged()

        if (category != null) {
            // The exact string comparison keeps only the requested column; if nothing matches,
            // access is denied.
            candidates = candidates.filter { it.columnId.content == category }
            if (candidates.isEmpty()) throwAccessDenied()
        }

        // Las coincidencias previas del canal solo priorizan el orden de búsqueda
        val hits = channelLister(channel)
            .take(256)
            .filter { hit ->
                hit.pageSize == 100 && hit.page in 1..maxPages &&
                    candidates.any { it.columnId.content == hit.categoryId }
            }
            .distinct()
        // The hits above keep at most the first 256 prior sightings that used 100-record pages
        // within pages 1 to 32 in a remaining category. This set keeps their categories in
        // first-seen order.
        val hitCategories = LinkedHashSet<String>()
        for (hit in hits) {
            hitCategories.add(hit.categoryId)
        }
        candidates = candidates.withIndex()
            .sortedWith(compareBy<IndexedValue<ListRequest>> { (index, request) ->
                val rank = hitCategories.indexOf(request.columnId.content)
                // Hit categories rank by first appearance, and the rest follow in list order. With
                // hits [B, A] and candidates [A, B, C], the ranks are A=1, B=0 and C=2+2=4, giving
                // B, A, C.
                if (rank >= 0) rank else hitCategories.size + index
            })
            .map { it.value }
            .take(pageSize)

        // Memoizado por canal y categoría, válido durante cacheTtlMs
        val resultKey = ChannelKey(channel, category)
        // An entry is used only if it is not newer than the ticket and at most 15 minutes (900000
        // ms) older.
        val cached = synchronized(lock) {
            cache[resultKey]?.takeIf { entry ->
                ticket.now >= entry.timestamp
                    && ticket.now - entry.timestamp <= cacheTtlMs
            }
        }
        // The identity check requires the cached candidate to be the same object as one in this
        // call's list, so a reloaded list misses the cache.
        if (cached != null && candidates.any { it === cached.candidate } &&
            visibilityFilter.registerLiveChild(cached.candidate)
        ) {
            // The stored record is fetched again and rematched, so a cached result is returned
            // only while the record still describes this channel.
            val cacheOwner = repository.fetchCatalog(cached.recordId, false)
            validateSnapshot(ticket)
            if (cacheOwner != null && matchLiveChannel(cacheOwner, channel, cached.candidate) != null &&
                visibilityFilter.registerLiveChild(cached.candidate)
            ) return cached.result
        }

        // Metadatos observados del canal: solo se aceptan si coinciden con una
        // categoría de la lista vigente.
        val observed = repository.fetchCatalog("magis_observed_metadata:channel:$channel", false)
        validateSnapshot(ticket)
        if (observed != null) {
            // Candidates are tried in ranked order, and the first one whose column matches the
            // observed record wins and is memoized.
            for (candidate in candidates) {
                val result = matchLiveChannel(observed, channel, candidate) ?: continue
                if (!visibilityFilter.registerLiveChild(candidate)) throwCatalogChanged()
                // The timestamp comes from a fresh validation, so the entry's age is measured from
                // when it was confirmed.
                cacheResult(resultKey, observed.id, candidate, result, validateSnapshot(ticket).now)
                return result
            }
        }

        // Pages fetched in the hit pass are recorded here so the sweep does not load them again.
        val pagesVisited = LinkedHashSet<Pair<String, Int>>()
        var queries = 0

        suspend fun fetchPage(candidate: ListRequest, page: Int): CatalogPage {
            coroutineContext.ensureActive()
            validateSnapshot(ticket)
            // With a limit of 24, the 25th fetch in one call throws instead of loading.
            if (queries >= maxRetries) {
                throw PlaybackException(
                    ErrorCode.MISSING_CONTENT_MAPPING,
                    "No se pudo confirmar este canal dentro del límite de consulta. Abre TV en línea y elige su categoría.",
                )
            }
            queries += 1
            // The page is marked before loading, so a failed load is not retried in the sweep.
            pagesVisited.add(candidate.columnId.content to page)
            val result = repository.runGuarded {
                repository.loadPage(page, 100, CacheKey.LIVE, candidate)
            }
            validateSnapshot(ticket)
            if (!visibilityFilter.registerLiveChild(candidate)) throwCatalogChanged()
            return result
        }

        fun confirmFromPage(page: CatalogPage, candidate: ListRequest): LoadResult? {
            val matches = page.records.filter { it.externalId == channel }
            // Two records with the same externalId, or a single record that fails matching, is an
            // invalid reference rather than a miss.
            if (matches.size > 1) throwInvalidReference()
            val record = matches.singleOrNull() ?: return null
            val result = matchLiveChannel(record, channel, candidate) ?: throwInvalidReference()
            val current = validateSnapshot(ticket)
            cacheResult(resultKey, record.id, candidate, result, current.now)
            return result
        }

        // Primero las páginas donde ya se vio el canal
        for (hit in hits) {
            // Hits in categories dropped by the ranking cut have no candidate and are skipped.
            val candidate = candidates.firstOrNull { it.columnId.content == hit.categoryId } ?: continue
            val page = fetchPage(candidate, hit.page)
            confirmFromPage(page, candidate)?.let { return it }
        }

        // Después, el resto de páginas de cada categoría mientras haya más
        for (candidate in candidates) {
            for (pageNumber in 1..maxPages) {
                if ((candidate.columnId.content to pageNumber) in pagesVisited) continue
                val page = fetchPage(candidate, pageNumber)
                confirmFromPage(page, candidate)?.let { return it }
                // A category stops at the first page without more records, even before page 32.
                if (!page.hasMore) break
            }
        }

        validateSnapshot(ticket)
        // A search limited to one category must confirm the channel there; an open search ends
        // with null.
        if (category != null) {
            throw PlaybackException(
                ErrorCode.MISSING_CONTENT_MAPPING,
                "La categoría actual no confirmó ese canal.",
            )
        }
        return null
    }

    /**
     * Confirma un canal concreto dentro del tiempo límite. Devuelve null si el
     * código del canal no es válido.
     */
    suspend fun fetchCurrentConfirmation(
        channel: String,
        ref: JsonPrimitive?
    ): LoadResult? {
        // An invalid channel code returns null before any snapshot or I/O.
        if (!CatalogValidator.isValidKey(channel)) return null
        // A null ref searches all categories; a ref that cannot be normalized is an invalid
        // reference.
        val expectedRef = ref?.let { primitive ->
            CatalogValidator.normalizeColumnId(primitive)?.content ?: throwInvalidReference()
        }
        // The snapshot is taken before waiting for the mutex, so any generation change while the
        // call waits makes the later validations fail.
        val initialSnapshot = currentSnapshot() ?: throwAccessDenied()

        // The timeout also covers time spent waiting for the lock. Wrapping the result in
        // Resolution keeps a null confirmation distinct from a timeout.
        val status = withTimeoutOrNull(timeoutMs) {
            SourceLoadAction(this@ChannelConfirmer, initialSnapshot, channel, expectedRef).run()
        }

        if (status == null) {
            throw PlaybackException(
                ErrorCode.SOURCE_UNAVAILABLE,
                "La confirmación actual del canal agotó el tiempo. Inténtalo de nuevo."
            )
        }
        return status.value
    }
}

/** Memo key of one confirmation: the channel and the category it was asked in (null = all). */
internal data class ChannelKey(val channel: String, val category: String?)

/** A memoized confirmation: the record it came from, the category tried and when it was confirmed. */
internal class CategorizedRecord(val recordId: String, val candidate: ListRequest, val result: LoadResult, val timestamp: Long)

/** Keeps a null confirmation apart from a timeout. */
internal class Resolution(val value: LoadResult?)
