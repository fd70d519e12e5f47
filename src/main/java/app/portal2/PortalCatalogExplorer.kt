/*
 * Fetches catalog column pages through the API and the content handler, validates each page
 * strictly, and checks whether loaded pages and channel entries still belong to the current
 * catalog generation. The request counter, last accepted version, known contexts, per-context
 * children and loaded id sets are read here only inside synchronized(lock). Every network call
 * goes through invokeEndpoint, which rechecks the version around each suspending step, so a
 * generation change mid-request ends in a MediaRequestException. The yes-or-no checks turn such
 * exceptions into false.
 */
package app.portal2

import app.api.StreamApi
import java.util.IdentityHashMap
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

internal class PortalCatalogExplorer(
    private val source: VodContentService,
    private val api: StreamApi,
    private val cache: PortalCatalogIndex,
) {
    private val maxPages = 1_000
    private val pageSizeLimit = 100
    /**
     * Upper bound on the total columns collectColumns gathers across all pages.
     */
    private val maxItems = 4_000
    /**
     * Lifetime cap on invokeEndpoint calls for this instance; requestCount is only ever
     * incremented here.
     */
    private val maxRequests = 10_000
    private val maxCachedEntries = 1_000
    private val lock = Any()
    private var requestCount = 0
    /**
     * A version passes requireFreshVersion only if it equals both this value and the index's
     * current generation.
     */
    private var lastVersion = -1L
    private var contexts = emptyList<QueryRequest>()
    /**
     * Keyed by reference identity, so a lookup finds children only for the exact QueryRequest
     * instance, matching the === checks in verifyContext and verifyChild.
     */
    private val childrenByContext = IdentityHashMap<QueryRequest, List<ChannelEntry>>()
    /**
     * Maps each loaded page to its id set; isPageCurrent compares these sets by equality.
     */
    private val loadedSets = LinkedHashMap<PageKey, Set<String>>()

    companion object {
        private fun throwInvalidResponse(): Nothing =
            throw MediaRequestException(
                MediaFailureReason.INVALID_RESPONSE,
                "La respuesta de catálogo no es válida.",
            )

        private fun throwColumnDisabled(): Nothing =
            throw MediaRequestException(MediaFailureReason.ACCESS_NOT_GRANTED, "La columna no está habilitada.")
    }

    // Parses one page of "childColumnList"; ids must be valid and unique within the page.
    private fun parseColumns(response: JsonObject): List<CatalogColumn> {
        // A missing or non-array childColumnList rejects the whole page.
        val array = response["childColumnList"] as? JsonArray ?: throwInvalidResponse()
        // More than 40 entries is rejected; 40 is the pageSize that collectColumns requests.
        if (array.size > 40) throwInvalidResponse()
        val seenIds = mutableSetOf<String>()
        return array.map { element ->
            val item = element as? JsonObject ?: throwInvalidResponse()
            val id = item["id"] as? JsonPrimitive ?: throwInvalidResponse()
            // seenIds.add returns false on a repeat, so a duplicate id within the page rejects it.
            if (!isValidCatalogId(id) || !seenIds.add(id.content)) throwInvalidResponse()
            val code = readText(item["code"], 128)
            val name = readText(item["name"], 256)
            val type = readText(item["type"], 64)
            val restrictedElement = item["restricted"]
            // Absent or JSON null gives null; "0" or "false" gives false and "1" or "true" gives
            // true, whether sent as string, number or boolean; anything else, such as "2", rejects
            // the page.
            val restricted = if (restrictedElement != null && restrictedElement != JsonNull) {
                val value = restrictedElement as? JsonPrimitive ?: throwInvalidResponse()
                when (value.content) {
                    "0" -> false
                    "1" -> true
                    "true" -> true
                    "false" -> false
                    else -> throwInvalidResponse()
                }
            } else {
                null
            }
            CatalogColumn(id, code, name, type, restricted)
        }
    }

    // Returns the primitive's text, or null for a missing or JSON null value; rejects overlong text and control characters.
    private fun readText(element: JsonElement?, maxLength: Int): String? {
        if (element == null || element == JsonNull) return null
        val primitive = element as? JsonPrimitive ?: throwInvalidResponse()
        if (primitive.content.length > maxLength) throwInvalidResponse()
        if (primitive.content.any { Character.isISOControl(it) }) throwInvalidResponse()
        return primitive.content
    }

    private fun requireFreshVersion(version: Long) {
        // Both must agree, so a stale caller version or an index whose generation has moved on
        // fails.
        if (version != lastVersion || version != cache.getGeneration()) {
            throw MediaRequestException(
                MediaFailureReason.MISSING_CONTENT_MAPPING,
                "Selecciona un contexto fresco del catálogo.",
            )
        }
    }

    private fun verifyContext(context: QueryRequest) {
        requireFreshVersion(context.version)
        if (contexts.none { it === context }) {
            throw MediaRequestException(
                MediaFailureReason.MISSING_CONTENT_MAPPING,
                "Selecciona un contexto fresco del catálogo.",
            )
        }
        if (context.enabled != false) throwColumnDisabled()
    }

    private fun verifyChild(context: QueryRequest, channel: ChannelEntry) {
        verifyContext(context)
        // The channel must carry the current version, point to this exact context instance, and be
        // listed among that context's children by identity.
        if (channel.version != lastVersion ||
            channel.context !== context ||
            childrenByContext[context]?.any { it === channel } != true
        ) {
            throw MediaRequestException(
                MediaFailureReason.MISSING_CONTENT_MAPPING,
                "Selecciona un contexto fresco del catálogo.",
            )
        }
        if (channel.active != false) throwColumnDisabled()
    }

    private suspend fun <T> requestValidated(action: suspend () -> T): T =
        try {
            action()
        } catch (error: CancellationException) {
            throw error
        } catch (error: MediaRequestException) {
            throw MediaRequestException(
                error.reason,
                "No se pudo validar el contexto del catálogo.",
            )
        } catch (error: Exception) {
            throw MediaRequestException(
                MediaFailureReason.INVALID_RESPONSE,
                "No se pudo validar la respuesta de catálogo.",
            )
        }

    private suspend fun invokeEndpoint(
        endpoint: String,
        request: JsonObject,
        version: Long,
    ): JsonObject {
        // The count is taken before the call, so failed calls still use up the budget; once 10,000
        // calls have been counted, every later call throws INVALID_RESPONSE.
        synchronized(lock) {
            requireFreshVersion(version)
            if (requestCount >= maxRequests) throwInvalidResponse()
            requestCount += 1
        }
        // The lock is not held while suspended, so other callers are not blocked during the
        // request.
        val payload = api.execute(request)
        // Rechecked after each suspending step because the generation may change while the request
        // is in flight.
        synchronized(lock) { requireFreshVersion(version) }
        val response = source.handle(endpoint, payload) as? JsonObject ?: throwInvalidResponse()
        synchronized(lock) { requireFreshVersion(version) }
        return response
    }

    suspend fun collectColumns(
        columnId: JsonPrimitive?,
        version: Long,
        isAdult: () -> Boolean,
    ): List<CatalogColumn> {
        val columns = mutableListOf<CatalogColumn>()
        val seenIds = mutableSetOf<String>()
        for (page in 1 .. maxPages) {
            // Rechecked before and after each request, since isAdult may change while the request
            // suspends.
            if (!isAdult()) throwColumnDisabled()
            val request = buildJsonObject {
                put("columnId", columnId ?: JsonNull)
                put("pageNum", page)
                put("pageSize", 40)
                put("isAv1", "0")
            }
            val response = invokeEndpoint("getColumnContents", request, version)
            if (!isAdult()) throwColumnDisabled()
            val parsed = parseColumns(response)
            // Written as remaining capacity: with 3,980 columns collected, a 40-entry page exceeds
            // the 20 left and throws.
            if (parsed.size > maxItems - columns.size) throwInvalidResponse()
            parsed.forEach { column ->
                val id = column.key.content
                // Ids must be unique across all pages, not only within one.
                if (!seenIds.add(id)) throwInvalidResponse()
                columns += column
            }
            // Only a short page ends the scan; with exactly 80 columns a third request returns 0
            // entries and stops.
            if (parsed.size < 40) return columns
            // A full page at page 1,000 throws instead of returning a truncated list.
            if (page == maxPages) throwInvalidResponse()
        }
        // Reached by no iteration, since each one returns or throws; it only satisfies the return
        // type.
        throwInvalidResponse()
    }

    // Checks that a loaded page still matches the current context and that every id maps back to it.
    suspend fun isPageCurrent(
        context: QueryRequest,
        channel: ChannelEntry,
        pageIndex: Int,
        pageSize: Int,
        live: Boolean,
        ids: Set<String>,
    ): Boolean {
        coroutineContext.ensureActive()
        // The method name is chosen by the live flag, so live and shelf pages with the same
        // context, channel and size are stored under different keys.
        val pageKey = PageKey(
            PageQuery(pageSize, if (live) "getLiveData" else "getShelveData", context.key.content, channel.key.content),
            pageIndex,
        )
        try {
            // First locked phase: checks the child, compares the stored ids and snapshots the
            // version before the index lookups.
            val version = synchronized(lock) {
                verifyChild(context, channel)
                if (loadedSets[pageKey] != ids) return false
                lastVersion
            }
            // Index lookups run outside the lock; each id must still map to this context and
            // channel, otherwise the page is stale.
            for (id in ids) {
                coroutineContext.ensureActive()
                if (live) {
                    val mapping = cache.findEntry("LIVE", id)?.live ?: return false
                    if (mapping.contextId != context.key.content ||
                        mapping.channelId != channel.key.content ||
                        mapping.method != "getLiveData"
                    ) {
                        return false
                    }
                } else {
                    val mapping = cache.findEntry("VOD", id)?.vod ?: return false
                    if (mapping.contextKey != context.key || mapping.channelKey != channel.key) return false
                }
            }
            // Second locked phase: the version must be unchanged since the snapshot and the stored
            // set still equal to ids.
            synchronized(lock) {
                requireFreshVersion(version)
                verifyChild(context, channel)
                return loadedSets[pageKey] == ids
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: MediaRequestException) {
            // Any validation failure, including a stale version, reports the page as not current
            // instead of throwing.
            return false
        }
    }

    fun isUsableLiveChild(child: ChannelEntry): Boolean {
        synchronized(lock) {
            try {
                // Only children of a "masnew_live" section are considered; every other child gives
                // false.
                if (child.context.sectionId == "masnew_live") {
                    verifyChild(child.context, child)
                    return true
                }
            } catch (error: MediaRequestException) {
            }
            return false
        }
    }

    override fun toString(): String = "PortalCatalogExplorer(<private provider scope>)"
}
