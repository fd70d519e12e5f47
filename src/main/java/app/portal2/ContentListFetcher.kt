/*
 * Loads one page of live channels or on-demand assets for a column, checks each field of the
 * response against fixed bounds, and records the page in the shared cache. The version, column id
 * and query slot are read under lock before the request, and the version and capacity are checked
 * again under lock afterwards. A page is rejected instead of stored when the state has changed in
 * between, when its ids overlap another page of the same query, or when it would overflow the page
 * cache. Malformed input ends in throwInvalidResponse.
 */
package app.portal2

import android.support.v4.media.session.b_2
import app.codec.wrapper.MultiModeHolder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

private suspend fun ContentCatalog.fetchContentList(
    pageNum: Int,
    pageSize: Int,
    liveData: Boolean,
    region: QueryRequest,
    filters: ChannelEntry,
): ContentPage {
    if (pageNum < 1) throwInvalidResponse()
    if (pageNum > maxPages) throwInvalidResponse()
    if (pageSize < 1 || pageSize > pageSizeLimit) throwInvalidResponse()

    val action = if (liveData) "getLiveData" else "getShelveData"
    var requestVersion: Long
    val columnId: JsonPrimitive
    val pageSlot: Query
    synchronized(lock) {
        region.preserveSelectedCatalogEntries(filters)
        requestVersion = stateVersion
        columnId = ReferenceValidator.normalizeId(filters.columnId) ?: throwInvalidResponse()
        pageSlot = Query(pageSize, action, region.securityCode.content, filters.columnId.content)
        // An already loaded page may be reloaded, but a new page key is refused once loadedSets
        // holds maxCachedEntries.
        if (PageKey(pageSlot, pageNum) !in loadedSets && loadedSets.size >= maxCachedEntries) throwInvalidResponse()
    }
    val body = buildJsonObject {
        put("columnId", columnId)
        put("pageNum", pageNum)
        put("pageSize", pageSize)
        if (liveData) {
            put("dataVersion", "")
            put("expireTimeStr", "")
        } else {
            put("columnType", "2")
            put("encryptVersion", 1)
            put("numDisplay", JsonNull)
        }
    }

    val root = invokeEndpoint(action, body, requestVersion)
    val assets = root[if (liveData) "channelList" else "assetList"] as? JsonArray ?: throwInvalidResponse()
    // A page can never hold more items than were requested.
    if (assets.size > pageSize) throwInvalidResponse()
    val cards = assets.map { node ->
            val asset = node as? JsonObject ?: throwInvalidResponse()
            val idValue = asset[if (liveData) "channelCode" else "contentId"] as? JsonPrimitive
                ?: throwInvalidResponse()
            // A non-string id has to pass normalizeId, and every id's text has to pass isValidId.
            if (!idValue.isString && ReferenceValidator.normalizeId(idValue) == null) throwInvalidResponse()
            val id = idValue.content.takeIf { ReferenceValidator.isValidId(it) } ?: throwInvalidResponse()
            val sourceKind = readBoundedString(asset["type"], 64)
            val summary = buildJsonObject {
                b_2.a0(asset)?.let { put("poster", JsonPrimitive(it)) }
                // Only these keys are copied, as bounded strings: tags may be up to 4096
                // characters and each other key up to 1024, while null values are skipped.
                listOf(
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
                ).forEach { key ->
                    asset[key]
                        ?.takeIf { it != JsonNull }
                        ?.let { readBoundedString(it, if (key == "tags") 4096 else 1024) }
                        ?.let { put(key, JsonPrimitive(it)) }
                }
                // Groups must be an array of at most 64 strings, each one no longer than 256
                // characters and free of control characters.
                asset["groups"]
                    ?.takeIf { it != JsonNull }
                    ?.let { groups ->
                        put(
                            "groups",
                            JsonArray(
                                ((groups as? JsonArray)?.takeIf { it.size <= 64 } ?: throwInvalidResponse()).map { item ->
                                    val group = item as? JsonPrimitive ?: throwInvalidResponse()
                                    if (!group.isString || group.content.length > 256 ||
                                            group.content.any(Character::isISOControl)) throwInvalidResponse()
                                    JsonPrimitive(group.content)
                                },
                            ),
                        )
                    }
            }
            ContentCard(
                id = id,
                entryType = sourceKind,
                summary = summary,
            )
        }
    var hasMore: Boolean
    val acceptedIds = cards.map(ContentCard::id).toSet()
    // A duplicate id within one page rejects the whole page.
    if (acceptedIds.size != cards.size) throwInvalidResponse()
    // Only on-demand responses carry a total size, which must be a numeric id-like value.
    val totalSize = if (liveData) null else root["assetListTotalSize"]
        ?.takeIf { it != JsonNull }
        ?.let { node ->
            val primitive = node as? JsonPrimitive ?: throwInvalidResponse()
            ReferenceValidator.normalizeId(primitive)?.content?.toLongOrNull() ?: throwInvalidResponse()
        }
    // The arithmetic uses Long to avoid Int overflow; with pageNum 3, pageSize 20 and 5 cards, the
    // last item is number 45, so the total has to be at least 45.
    if (totalSize != null && cards.isNotEmpty() && (pageNum - 1L) * pageSize + cards.size > totalSize) {
        throwInvalidResponse()
    }
    // With total 75, page 3 of size 20 ends at 60, so more pages remain; without a total, only a
    // full page implies more.
    hasMore = totalSize?.let { pageNum.toLong() * pageSize < it } ?: (cards.size == pageSize)
    synchronized(lock) {
        // The lock was released during the request, so the version and capacity are checked again
        // before anything is written.
        requireFreshVersion(requestVersion)
        region.preserveSelectedCatalogEntries(filters)
        val pageKey = PageKey(pageSlot, pageNum)
        if (pageKey !in loadedSets && loadedSets.size >= maxCachedEntries) {
            throwInvalidResponse()
        }
        // The same ids must not show up on another page of the same query.
        if (acceptedIds.isNotEmpty() && loadedSets.any { (key, ids) ->
                key.slot == pageSlot && key.page != pageNum && ids.any(acceptedIds::contains)
            }
        ) throwInvalidResponse()
        val channelCode = MultiModeHolder(region.securityCode, columnId)
        if (liveData) {
            cache.storeLiveEntries(requestVersion, channelCode, cards.map(ContentCard::id))
        } else {
            cache.storeVodEntries(requestVersion, channelCode, cards)
        }
        // The accepted ids are recorded so that later pages of the same query can be checked for
        // overlap.
        loadedSets[pageKey] = acceptedIds
    }

    return ContentPage(
        entries = cards,
        currentPage = pageNum,
        pageSize = pageSize,
        hasMorePages = hasMore,
        totalCount = totalSize,
        securityCode = region.securityCode.content,
        columnId = filters.columnId.content,
        columnType = columnId,
        strategyName = action,
    )
}
