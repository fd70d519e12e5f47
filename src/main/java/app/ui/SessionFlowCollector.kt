/*
 * Loads the channel list through the catalog's guarded runner in the given cache mode, optionally
 * reloading.
 */
package app.ui

import app.portal2.CacheMode
import app.portal2.CatalogRepository
import app.portal2.PageLoader

class SessionFlowCollector(private val mode: CacheMode, private val reload: Boolean) {
    suspend operator fun invoke(catalog: CatalogRepository) =
        catalog.runGuarded(PageLoader(catalog, mode, reload))
}
