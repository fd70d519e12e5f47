package cache

/**
 * The page cache whose entries app.iptv.IconPainter (variant 0) finds expired: an entry stamped
 * after the reference time, or more than maxAgeMillis before it, is stale.
 */
class LruCache(@JvmField val maxAgeMillis: Long)
