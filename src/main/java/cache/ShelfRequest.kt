package cache

import kotlinx.serialization.json.JsonPrimitive

/** The live root a catalog reference index was primed with, and when it was set. */
class ShelfRequest(@JvmField val value: JsonPrimitive, @JvmField val createdAt: Long)
