package catalog

import app.iptv.ObservedPolicy
import co.privinor.iptv.App

/** Catalogue listings for a viewer scope, built from the directory that was last synced for it. */
class CatalogService(private val app: App) {
    private val directories = HashMap<Pair<String, ObservedPolicy>, List<*>>()

    @Synchronized
    fun syncDirectory(scope: String, directory: List<*>, policy: ObservedPolicy) {
        directories[Pair(scope, policy)] = directory
    }

    /** The requested ids that the scope's directory holds, in the order asked for. */
    @Synchronized
    fun loadListing(scope: String, ids: List<String>, request: ListingRequest, policy: ObservedPolicy): ListingPage {
        val directory = directories[Pair(scope, policy)].orEmpty().map { it.toString() }.toSet()
        return ListingPage(ids.filter { it in directory }, request)
    }
}
