/* One catalog node's grid as it was left: the loaded pages, the scroll position and the load time. */
package app.catalog

import app.iptv.PageState

class CachedPage(val page: PageState, val firstVisibleIndex: Int, val firstVisibleOffset: Int, val savedAt: Long)
