/*
 * Where the live portal listing found an item, kept so the item can be looked up there again
 * (app/ui/PlaybackResolver case 3): a category page (the kind, the category node, the page and its
 * size) or a page of a name search (the text, the page, the filter and the page size).
 */
package portal

import app.iptv.CatalogFilter

sealed class PortalDiscovery

class CategoryDiscovery(val kind: CacheKey, val category: CatalogNode, val page: Int, val pageSize: Int) : PortalDiscovery()

class SearchDiscovery(val query: String, val page: Int, val filter: CatalogFilter, val pageSize: Int) : PortalDiscovery()
