/*
 * The portal catalogue as PortalCatalogExplorer reads it: root sections from getColumnContents with
 * no parent, their child nodes, the raw column items of one page, and the keys of indexed pages.
 * Sections and nodes carry the explorer version they were read under and are checked by identity.
 */
package portal

import app.iptv.ObservedRecord
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** One column of a getColumnContents page, as parsed. */
class ColumnItem(val id: JsonPrimitive, val code: String?, val name: String?, val type: String?, val restricted: Boolean?)

/** A root column; [type] "masnew_live" marks the live section. */
class CatalogSection(val id: JsonPrimitive, val name: String?, val type: String?, val restricted: Boolean?, val version: Long) {
    override fun toString(): String = "CatalogSection(<provider column>)"
}

/** A child column of [section], read under [version]. */
class CatalogNode(val section: CatalogSection, val id: JsonPrimitive, val name: String?, val restricted: Boolean?, val version: Long) : app.data.SessionState {
    /** The node's id is the columnId that getLiveData and getShelveData take. */
    val columnId: JsonPrimitive get() = id

    override fun toString(): String = "CatalogNode(<provider column>)"
}

/** What a page request was made with: size, operation and the two column ids. */
data class Query(val pageSize: Int, val contextId: String, val parentSectionId: String, val sectionId: String)

data class PageKey(val query: Query, val page: Int)

/**
 * The visible records of one loaded page, where it stands, whether a next page may hold more, the
 * advertised total, how many items the portal gave and how many of them were left out.
 */
class CatalogPage(
    val records: List<ObservedRecord>,
    val page: Int,
    val pageSize: Int,
    val hasMore: Boolean,
    val totalSize: Long?,
    val itemCount: Int,
    val filteredCount: Int,
)

/** A page where a channel was seen before: category (column id), page number and page size. */
data class ChannelHit(val categoryId: String, val page: Int, val pageSize: Int)

/** One item of a getLiveData or getShelveData page: its id, its type ("0" = series) and its fields. */
class ParsedItem(val id: String, val type: String?, val fields: JsonObject)

/**
 * One getLiveData/getShelveData page of a column: its items, where it stands, whether another page
 * follows, the advertised total (VOD), the section and column ids, the list column it was indexed
 * under and the operation that read it.
 */
class PageResult(
    val items: List<ParsedItem>,
    val page: Int,
    val pageSize: Int,
    val hasNext: Boolean,
    val totalSize: Long?,
    val columnId: String,
    val listId: String,
    val sourceId: JsonPrimitive,
    val transport: String,
)

/** The columns a page was read from, written into the identity of its records. */
class PageResult2(val columnId: JsonPrimitive, val sectionRootId: JsonPrimitive, val listColumnId: JsonPrimitive)

/**
 * A record kept by CatalogRepository with the fields it was built from, when and for which viewer
 * scope it was stored, and the page it was found on (portal/SeriesLookup builds its hint from it).
 */
class CatalogEntry(val record: ObservedRecord, val fields: JsonObject, val storedAt: Long, val sourceId: String?, val discovery: PortalDiscovery)

/** The answer of a metadata lookup for one key: visible, stored but hidden (skipped), or not known. */
interface FetchResult

/** A visible record is a VisibleItemState. */
typealias FetchSuccess = VisibleItemState

object FetchSkipped : FetchResult

object FetchMissing : FetchResult

/** The series details SeriesMetadataCache keeps for one series: app/portal2's CachedBundle, read by the names this package uses. */
typealias DetailCacheEntry = app.portal2.CachedBundle

val DetailCacheEntry.seriesDetail: SeriesDetails get() = details
val DetailCacheEntry.generation: String get() = anchorId
val DetailCacheEntry.fetchedAt: Long get() = storedAt
@Suppress("UNCHECKED_CAST")
val DetailCacheEntry.records: List<ObservedRecord> get() = searchTerms as List<ObservedRecord>

/** A record found in a cached series entry, with that entry's anchor id and store time: app/portal2's CachedRecord. */
typealias CacheRecord = app.portal2.CachedRecord

val CacheRecord.generation: String get() = anchorId
val CacheRecord.fetchedAt: Long get() = storedAt
