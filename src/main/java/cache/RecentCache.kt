package cache

/** Keeps the most recent entries, at most capacity of them. */
class RecentCache(val capacity: Int)
