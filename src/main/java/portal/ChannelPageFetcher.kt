/*
 * Fetches one page of live channels or VOD assets for a category item, checks the provider reply
 * and publishes the result to the catalog cache. The work runs in three phases. The first, under
 * `lock`, checks the request, records the current `version` and builds the `Query` key. The
 * network call runs outside the lock. The last phase, under the lock again, rejects the result if
 * the generation changed, the link broke or IDs clash with other pages, then stores the entries
 * and records the page's ID set in `pageIndex`.
 */
package portal

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Loads a bounded live-channel or VOD item page.
 */
internal suspend fun PortalCatalogExplorer.fetchChannelPage(
    columnRequest: CatalogSection,
    listRequest: CatalogNode,
    isLive: Boolean,
    pageNum: Int,
    pageSize: Int,
): PageResult {
    // Page numbers start at 1 and are capped by `pageLimit`, and page sizes are capped by
    // `batchSize`; the lambda runs only on failure, so every rejection goes through
    // `throwInvalidResponse`.
    require(pageNum >= 1) { throwInvalidResponse() }
    require(pageNum <= pageLimit) { throwInvalidResponse() }
    require(pageSize in 1..sectionLimit) { throwInvalidResponse() }

    val endpoint = if (isLive) "getLiveData" else "getShelveData"
    val expectedVersion: Long
    val columnRef: JsonPrimitive
    val query: Query

    synchronized(lock) {
        // Verify the item belongs to this category before issuing a request.
        checkChildLinked(columnRequest, listRequest)
        // This snapshot is passed to `fetchResponse` and later to `checkVersion`, so a reply that
        // arrives after a generation change is discarded rather than published.
        expectedVersion = version
        // Parse column ID into a stable target descriptor.
        columnRef =
            ColumnUtils.normalizeNumericId(listRequest.key) ?: throwInvalidResponse()
        // `Query` includes page size, endpoint and both keys, so pages fetched with a different
        // size or endpoint never clash in `pageIndex`.
        query =
            Query(
                pageSize = pageSize,
                contextId = endpoint,
                parentSectionId = columnRequest.key.content,
                sectionId = listRequest.key.content,
            )
        // Check bounded page-index growth.
        if (!pageIndex.containsKey(PageKey(query, pageNum)) && pageIndex.size >= maxRequests) {
            throwInvalidResponse()
        }
    }

    // Build the provider-facing request skeleton.
    val request =
        buildJsonObject {
            put("columnId", columnRef)
            put("pageNum", pageNum)
            put("pageSize", pageSize)
            // Include live-specific envelope fields.
            if (isLive) {
                put("dataVersion", "")
                put("expireTimeStr", "")
            } else {
                // Include VOD-specific envelope fields.
                put("columnType", "2")
                put("encryptVersion", 1)
                put("numDisplay", JsonNull)
            }
        }

    // Perform the guarded protocol request.
    val response = fetchResponse(endpoint, request, expectedVersion)

    // Extract the provider item list.
    val itemsKey: String =
        if (isLive) {
            "channelList"
        } else {
            "assetList"
        }
    val rootItems =
        response[itemsKey] as? JsonArray
            ?: throwInvalidResponse()
    // Reject an item count beyond the requested page size.
    require(rootItems.size <= pageSize) { throwInvalidResponse() }

    // Normalize provider item objects into typed parsed items.
    val parsedItems =
        rootItems.map { element ->
            val obj = element as? JsonObject ?: throwInvalidResponse()
            val idKey = if (isLive) "channelCode" else "contentId"
            val idSource = obj[idKey] as? JsonPrimitive ?: throwInvalidResponse()
            // An ID must be a JSON string or a primitive that `normalizeNumericId` accepts, and
            // its text must then pass `isValidId`; any other item fails the whole page, not just
            // itself.
            val numericId = idSource.isString || ColumnUtils.normalizeNumericId(idSource) != null
            require(numericId) { throwInvalidResponse() }
            val id: String = idSource.content.takeIf { ColumnUtils.isValidId(it) } ?: throwInvalidResponse()
            // `type` is optional and stays null when `readBoundedString` gives nothing.
            val type: String? = readBoundedString(obj["type"], 64)
            val metadata: JsonObject =
                buildJsonObject {
                    // Extract the provider poster URL.
                    val poster = extractPoster(obj)
                    if (poster != null) {
                        put("poster", poster)
                    }
                    // Store only whitelisted display metadata for each item.
                    val scalarKeys = listOf(
                        "name",
                        "title",
                        "channelName",
                        "alias",
                        "releaseTime",
                        "year",
                        "duration",
                        "genre",
                        "category",
                        "categoryName",
                        "tags",
                        "restricted",
                        "isAdult",
                        "is_adult",
                        "isKids",
                        "is_kids",
                    )
                    for (key in scalarKeys) {
                        val value = obj[key]
                        if (value != null && value !is JsonNull) {
                            // Keys whose value `readBoundedString` turns down are left out rather
                            // than failing the page; `tags` gets a larger limit than the other
                            // keys.
                            val maxLength = if (key == "tags") 4096 else 1024
                            val text = readBoundedString(value, maxLength)
                            if (text != null) put(key, text)
                        }
                    }
                    // Normalize provider group identifiers with a hard bound.
                    val groups = obj["groups"]
                    if (groups != null && groups !is JsonNull) {
                        // A `groups` value that is present and not null must be an array of at
                        // most 64 strings, each at most 256 characters with no control characters;
                        // each one is rebuilt from its text.
                        val groupsArray = groups as? JsonArray ?: throwInvalidResponse()
                        require(groupsArray.size <= 64) { throwInvalidResponse() }
                        put("groups", JsonArray(groupsArray.map { group ->
                            val primitive = group as? JsonPrimitive ?: throwInvalidResponse()
                            require(primitive.isString) { throwInvalidResponse() }
                            require(primitive.content.length <= 256) { throwInvalidResponse() }
                            require(primitive.content.none(Char::isISOControl)) { throwInvalidResponse() }
                            JsonPrimitive(primitive.content)
                        }))
                    }
                }
            ParsedItem(id, type, metadata)
        }

    // Reject repeated item IDs inside the page.
    val ids = parsedItems.map(ParsedItem::id)
    val idSet = ids.toSet()
    // For example, IDs [a, b, a] give a set of size 2 against 3 items, so the page is rejected.
    require(idSet.size == parsedItems.size) { throwInvalidResponse() }

    // Read the advertised VOD total when the provider supplies it.
    val totalSize: Long? =
        if (isLive) {
            null
        } else {
            // The total is read only for VOD. A missing or JSON-null total gives null, while a
            // total that is not numeric rejects the page.
            response["assetListTotalSize"]?.takeIf { it !is JsonNull }?.let { element ->
                val numeric = element as? JsonPrimitive ?: throwInvalidResponse()
                val id = ColumnUtils.normalizeNumericId(numeric)?.content
                // Convert the provider total to a Long.
                id?.toLongOrNull() ?: throwInvalidResponse()
            }
        }
    // Reject totals inconsistent with the requested page coordinate.
    if (totalSize != null && parsedItems.isNotEmpty()) {
        // The arithmetic is done in Long. For example, page 3 of size 20 with 5 items needs a
        // total of at least 45. Empty pages skip this check.
        require(((pageNum - 1L) * pageSize) + parsedItems.size <= totalSize) { throwInvalidResponse() }
    }
    // Prefer a VOD total when present; else infer from page size.
    val hasNext =
        if (totalSize != null) {
            // With a total, page 3 of size 20 and total 60 gives 60 < 60, so there is no next
            // page. Without a total, a full page reports a next page even if that page turns out
            // empty.
            pageNum.toLong() * pageSize < totalSize
        } else {
            parsedItems.size == pageSize
        }

    // State may have changed during the unlocked network call, so version, link and capacity are
    // all checked again before anything is published.
    synchronized(lock) {
        // Discard results once another generation begins.
        checkVersion(expectedVersion)
        // Re-verify the item still belongs to this category.
        checkChildLinked(columnRequest, listRequest)
        // Check bounded page-index growth.
        if (!pageIndex.containsKey(PageKey(query, pageNum)) && pageIndex.size >= maxRequests) {
            throwInvalidResponse()
        }
        // Reject item IDs already seen on other pages of the same query.
        if (idSet.isNotEmpty()) {
            // Only pages of the same query count as conflicts. The page's own earlier entry is
            // skipped, so fetching the same page again replaces its ID set instead of clashing
            // with it.
            for ((prevKey, prevIds) in pageIndex) {
                // Ignore unrelated query pages.
                if (prevKey.query != query || prevKey.page == pageNum) continue
                // Compare item identities exactly.
                for (previousId in prevIds) {
                    require(previousId !in idSet) { throwInvalidResponse() }
                }
            }
        }
        // Build a target descriptor for cache publication.
        val source = ColumnRef(columnRequest.key, columnRef)
        // Publish only the committed target's entries.
        if (isLive) {
            // Live pages publish only channel IDs, while VOD pages publish the full parsed items
            // with their metadata; both are tagged with the generation snapshot.
            catalogCache.registerLive(
                expectedVersion,
                source,
                ArrayList(parsedItems.map(ParsedItem::id)),
            )
        } else {
            catalogCache.registerVod(expectedVersion, source, ArrayList(parsedItems.map { VodItem(it.id, readBoundedString(it.fields["name"], 1024).orEmpty()) }))
        }
        // Remember that this page coordinate has a mapped item-ID set for conflict detection.
        pageIndex[PageKey(query, pageNum)] = idSet
    }

    // Return the normalized page descriptor to callers.
    return PageResult(
        items = parsedItems,
        page = pageNum,
        pageSize = pageSize,
        hasNext = hasNext,
        totalSize = totalSize,
        columnId = columnRequest.key.content,
        listId = listRequest.key.content,
        sourceId = columnRef,
        transport = endpoint,
    )
}

/** A section's and a column's provider id, the key its pages are asked and indexed by. */
private val CatalogSection.key: JsonPrimitive get() = id
private val CatalogNode.key: JsonPrimitive get() = id

/** The id checks of CatalogValidator under the names this file reads them by. */
private object ColumnUtils {
    fun normalizeNumericId(value: JsonPrimitive): JsonPrimitive? = CatalogValidator.canonicalNumericId(value)
    fun isValidId(value: String): Boolean = CatalogValidator.isValidKey(value)
}

/**
 * The text of [element] when it is a primitive of at most [maxLength] characters without control
 * characters; null for anything else, so the caller leaves the key out.
 */
private fun readBoundedString(element: JsonElement?, maxLength: Int): String? =
    (element as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
        ?.takeIf { it.length <= maxLength && it.none(Char::isISOControl) }

/** The item's poster address: its "poster" text when it is an http(s) URL of at most 2048 characters. */
private fun extractPoster(item: JsonObject): String? =
    readBoundedString(item["poster"], 2048)?.takeIf { it.startsWith("https://") || it.startsWith("http://") }

private fun throwInvalidResponse(): Nothing = PortalCatalogExplorer.throwInvalidResponse()
