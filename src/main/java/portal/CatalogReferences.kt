package portal

import kotlinx.serialization.json.JsonPrimitive

/** A live root offered to PortalCatalogReferenceIndex.prime; only explicit == false makes it the live root. */
class RootCandidate(@JvmField val generation: Long, @JvmField val value: JsonPrimitive, @JvmField val explicit: Boolean?)

/** The root and the list column a page of entries was read from. */
class ColumnRef(@JvmField val root: JsonPrimitive, @JvmField val listColumn: JsonPrimitive)

/** One VOD item of a registered page. */
class VodItem(@JvmField val id: String, @JvmField val label: String)

/** How an indexed VOD item was seen: id, label, root, list column, and the live root of that moment. */
class ChannelResponse(
    @JvmField val id: String,
    @JvmField val label: String,
    @JvmField val root: JsonPrimitive,
    @JvmField val columnId: JsonPrimitive,
    @JvmField val liveRoot: JsonPrimitive?,
)
