/*
 * Guards paged catalog browsing against a shared, versioned context. Every remote call and cache
 * check first confirms that an expected version equals both this explorer's version and the cache
 * generation, and that sections and nodes are the exact linked instances. loadColumnContents pulls
 * pages through fetchResponse and parseColumns, and hasMatchingEntry checks state under the lock
 * both before and after reading the cache. Failures become PlaybackException with an error code,
 * and the shared fields are read or changed here only inside synchronized(lock).
 */
package portal

import java.util.IdentityHashMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import app.ui.StyledAttributes

internal class PortalCatalogExplorer(
    private val remoteGateway: ContentOperationHandler,
    private val requestTransport: StyledAttributes,
    internal val catalogCache: PortalCatalogReferenceIndex
) {
    internal val pageLimit = 1000
    internal val sectionLimit = 100
    /**
     * Caps the items collected across all pages of one loadColumnContents call.
     */
    private val maxItems = 4000
    /**
     * Caps fetchResponse calls over the explorer's whole life, since requestCount is never reset
     * here.
     */
    internal val maxRequests = 10000
    private val childLimit = 1000

    internal val lock = Any()
    internal var version = -1L
    private var entries: List<CatalogSection> = emptyList()
    private var requestCount = 0
    /**
     * Keys compare by reference, so a section that is equal by value but is another instance finds
     * no children.
     */
    private val childrenByParent = IdentityHashMap<CatalogSection, List<CatalogNode>>()
    internal val pageIndex = LinkedHashMap<PageKey, Set<String>>()

    /**
     * Cancellation is rethrown untouched so it is not swallowed. A PlaybackException keeps its
     * error code with a new message, and any other Exception becomes INVALID_RESPONSE.
     */
    suspend fun validateResponse(transform: suspend () -> Any?): Any? {
        return try {
            transform()
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: PlaybackException) {
            throw PlaybackException(exception.errorCode, "No se pudo validar el contexto del catálogo.")
        } catch (exception: Exception) {
            throw PlaybackException(ErrorCode.INVALID_RESPONSE, "No se pudo validar la respuesta de catálogo.")
        }
    }

    suspend fun hasMatchingEntry(
        section: CatalogSection,
        node: CatalogNode,
        page: Int,
        pageSize: Int,
        live: Boolean,
        entryKeys: Set<String>
    ): Boolean {
        currentCoroutineContext().ensureActive()
        // The key must equal a pageIndex key exactly: page size, a context name chosen by live,
        // parent and section ids, and page number.
        val key = PageKey(Query(pageSize, contextId = if (live) "getLiveData" else "getShelveData", parentSectionId = section.id.content, sectionId = node.id.content), page)
        // A failed validation means the entry no longer matches rather than an error.
        return try {
            // Captures the version only if the node is linked and the indexed keys match; link
            // failures throw and end up as false.
            val expectedVersion = synchronized(lock) {
                checkChildLinked(section, node).takeIf { pageIndex[key] == entryKeys }
                    ?: return@hasMatchingEntry false
                version
            }
            // Cache lookups run outside the lock, so the second locked block confirms that nothing
            // changed meanwhile. An empty entryKeys passes this step, leaving the answer to the
            // locked checks.
            entryKeys.all { catalogKey ->
                currentCoroutineContext().ensureActive()
                // Live entries must carry a binding with matching ids and the live context name;
                // VOD entries need a response whose root and list ids match.
                val cached = if (live) catalogCache.lookup("LIVE", catalogKey) else catalogCache.lookup("VOD", catalogKey)
                if (live) {
                    val binding = cached?.binding ?: return@all false
                    binding.columnId == section.id.content && binding.sectionId == node.id.content && binding.contextId == "getLiveData"
                } else {
                    val response = cached?.response ?: return@all false
                    response.root == section.id && response.columnId == node.id
                }
            } && synchronized(lock) {
                checkVersion(expectedVersion)
                checkChildLinked(section, node)
                pageIndex[key] == entryKeys
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: PlaybackException) {
            false
        }
    }

    suspend fun loadColumnContents(parentId: JsonPrimitive?, expectedVersion: Long, clock: () -> Boolean): List<ColumnItem> {
        val items = mutableListOf<ColumnItem>()
        val ids = mutableSetOf<String>()
        for (page in 1..pageLimit) {
            // A false clock stops the load as access denied, checked before and after each fetch.
            clock() || throwAccessDenied()
            val params = buildJsonObject {
                put("columnId", parentId ?: JsonNull)
                put("pageNum", page)
                put("pageSize", 40)
                put("isAv1", "0")
            }
            val response = fetchResponse("getColumnContents", params, expectedVersion)
            clock() || throwAccessDenied()
            val pageItems = parseColumns(response)
            // With 3990 items already held, a page of 40 exceeds the remaining 10 and fails.
            pageItems.size <= maxItems - items.size || throwInvalidResponse()
            pageItems.forEach { item ->
                ids.add(item.id.content) || throwInvalidResponse()
                items.add(item)
            }
            // A page shorter than 40 is taken as the last one.
            if (pageItems.size < 40) return items
            // A full page at page 1000 is rejected, so the loop always returns or throws before
            // the call below.
            page == pageLimit && throwInvalidResponse()
        }
        throwAccessDenied()
    }

    /**
     * Throws a stale-context error unless the expected version equals both the local version and
     * the cache generation.
     */
    internal fun checkVersion(expectedVersion: Long) {
        (expectedVersion == version && expectedVersion == catalogCache.currentGeneration()) || throwStaleContext()
    }

    /**
     * Returns true only for a masnew_live child that passes the link checks; any check failure
     * yields false.
     */
    fun registerLiveChild(child: CatalogNode): Boolean = synchronized(lock) {
        try {
            if (child.section.type == "masnew_live") {
                checkChildLinked(child.section, child)
                true
            } else {
                false
            }
        } catch (exception: PlaybackException) {
            false
        }
    }

    internal suspend fun fetchResponse(operation: String, params: JsonObject, expectedVersion: Long): JsonObject {
        // The request is counted before the call, so failed calls still use up the budget.
        synchronized(lock) {
            checkVersion(expectedVersion)
            requestCount < maxRequests || throwInvalidResponse()
            requestCount++
        }
        val securedParams = requestTransport.buildParams(params)
        // Param building and the remote call run outside the lock, so the version is rechecked
        // after each one.
        synchronized(lock) { checkVersion(expectedVersion) }
        val response = remoteGateway.invokeOperation(operation, securedParams)
        val result = response as? JsonObject ?: throwInvalidResponse()
        synchronized(lock) { checkVersion(expectedVersion) }
        return result
    }

    /**
     * The parent is checked first; then the node must carry the current version, point to this
     * same section instance and appear among its children by identity.
     */
    internal fun checkChildLinked(section: CatalogSection, node: CatalogNode) {
        checkParentLinked(section)
        if (node.version == version && node.section === section) {
            val children = childrenByParent[section] ?: emptyList()
            if (children.any { it === node }) {
                // Only children explicitly marked as unrestricted are accessible.
                node.restricted == false || throwAccessDenied()
                return
            }
        }
        throwStaleContext()
    }

    /**
     * Null restricted counts as not allowed, since only an explicit false passes.
     */
    private fun checkParentLinked(section: CatalogSection) {
        checkVersion(section.version)
        entries.any { it === section } || throwStaleContext()
        section.restricted == false || throwAccessDenied()
    }

    /**
     * Loads the root columns under the cache's current generation, makes them this explorer's
     * sections and version, and primes the index with the single live root. [check] runs before
     * and after each page.
     */
    suspend fun refresh(check: () -> Unit) {
        val expectedVersion = catalogCache.currentGeneration()
        synchronized(lock) {
            version = expectedVersion
            entries = emptyList()
            childrenByParent.clear()
            pageIndex.clear()
        }
        val sections = loadColumnContents(null, expectedVersion) { check(); true }
            .map { CatalogSection(it.id, it.name, it.type, it.restricted, expectedVersion) }
        synchronized(lock) {
            checkVersion(expectedVersion)
            entries = sections
        }
        check()
        val live = sections.singleOrNull { it.type == "masnew_live" }
        catalogCache.prime(expectedVersion, live?.let { RootCandidate(expectedVersion, it.id, it.restricted) }, true)
    }

    /** The current sections, refreshed first when [reload] is set or the held ones are stale. */
    suspend fun currentSections(reload: Boolean, check: () -> Unit): List<CatalogSection> {
        if (reload || synchronized(lock) { entries.isEmpty() || version != catalogCache.currentGeneration() }) refresh(check)
        return synchronized(lock) { entries }
    }

    /** Loads the child columns of [section] and links them to that instance. */
    suspend fun loadChildren(section: CatalogSection, clock: () -> Boolean): List<CatalogNode> {
        val expectedVersion = synchronized(lock) {
            checkParentLinked(section)
            version
        }
        val nodes = loadColumnContents(section.id, expectedVersion, clock)
            .map { CatalogNode(section, it.id, it.name, it.restricted, expectedVersion) }
        synchronized(lock) {
            checkParentLinked(section)
            section in childrenByParent || childrenByParent.size < childLimit || throwInvalidResponse()
            childrenByParent[section] = nodes
        }
        return nodes
    }

    /**
     * Keeps the injected dependencies out of logs.
     */
    override fun toString(): String = "PortalCatalogExplorer(<private provider scope>)"

    internal companion object {
        /**
         * A page needs a childColumnList array of at most 40 objects, each with a primitive id
         * that passes isSafeValue and is unique within the page.
         */
        fun parseColumns(response: JsonObject): List<ColumnItem> {
            val childColumns = response["childColumnList"] as? JsonArray ?: throwInvalidResponse()
            childColumns.size <= 40 || throwInvalidResponse()
            val seen = mutableSetOf<String>()
            return childColumns.map { element ->
                val item = element as? JsonObject ?: throwInvalidResponse()
                val id = item["id"] as? JsonPrimitive ?: throwInvalidResponse()
                CatalogValidator.isValidIdentifier(id) && seen.add(id.content) || throwInvalidResponse()
                ColumnItem(
                    id = id,
                    code = item["code"].readBoundedString(128),
                    name = item["name"].readBoundedString(256),
                    type = item["type"].readBoundedString(64),
                    restricted = item["restricted"].readRestricted()
                )
            }
        }

        fun throwAccessDenied(): Nothing = throw PlaybackException(ErrorCode.ACCESS_NOT_GRANTED, "La columna no está habilitada.")

        fun throwInvalidResponse(): Nothing = throw PlaybackException(ErrorCode.INVALID_RESPONSE, "La respuesta de catálogo no es válida.")

        /**
         * Absent or JSON null gives null; otherwise the primitive's text must fit the limit and
         * hold no ISO control characters.
         */
        fun JsonElement?.readBoundedString(limit: Int): String? {
            if (this == null || this == JsonNull) return null
            val primitive = this as? JsonPrimitive ?: throwInvalidResponse()
            primitive.content.length <= limit && primitive.content.all { !it.isISOControl() } || throwInvalidResponse()
            return primitive.content
        }

        /**
         * Matches on the primitive's text, so the string "true" and boolean true both read as
         * true; other values are invalid.
         */
        fun JsonElement?.readRestricted(): Boolean? {
            if (this == null || this == JsonNull) return null
            return when ((this as? JsonPrimitive ?: throwInvalidResponse()).content) {
                "0", "false" -> false
                "1", "true" -> true
                else -> throwInvalidResponse()
            }
        }

        fun throwStaleContext(): Nothing = throw PlaybackException(ErrorCode.MISSING_CONTENT_MAPPING, "Selecciona un contexto fresco del catálogo.")
    }
}
