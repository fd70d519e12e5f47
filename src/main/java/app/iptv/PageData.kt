/*
 * One page of search results as a page fetcher returns it: the items of the page and whether
 * more pages follow.
 */
package app.iptv

class PageData(@JvmField val items: List<SearchItem>, @JvmField val hasMore: Boolean)
