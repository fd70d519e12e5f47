/*
 * The pages of a catalog node loaded so far: their items, how many pages, whether the portal has
 * more, the total it reported (null when unknown) and whether the profile's filter hid items.
 */
package app.iptv

class PageState(
    @JvmField val items: List<ObservedRecord>,
    @JvmField val pagesLoaded: Int,
    @JvmField val hasMore: Boolean,
    @JvmField val total: Int?,
    @JvmField val pageFiltered: Boolean,
)
