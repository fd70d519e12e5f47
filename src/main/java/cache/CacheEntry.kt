package cache

/** One entry of LruCache, stamped with the time it was stored (app.iptv.IconPainter reads storedAt). */
class CacheEntry(@JvmField val storedAt: Long)
