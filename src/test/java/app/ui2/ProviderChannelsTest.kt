package app.ui2

import app.iptv.ObservedPolicy
import app.iptv.PageState
import co.privinor.iptv.App
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import portal.CacheKey

/**
 * The TV tab lists the live channels of the provider session that the catalogue opened, every page of them, for
 * the viewer the list was loaded for (the first commit's LoadListJob and PagedListLoader).
 */
class ProviderChannelsTest : StartDriver() {
    @Test
    fun tvTabListsTheProvidersLiveChannels() {
        // The provider session opens as the catalogue's load of the live kind opens it, and its live page is read
        // (ProviderSessionLoaderTest): from the screen, the install-signature check stops it first.
        val app = RuntimeEnvironment.getApplication() as App
        val policy = ObservedPolicy(app.profileTags(), app.isRestrictedProfile())
        runBlocking {
            val node = loadCatalog(app.catalogJob(app.getSessionKey(), policy, CacheKey.LIVE)).getOrThrow().single()
            app.loadCatalogPage(CacheKey.LIVE, node, policy, PageState(emptyList(), 0, true, null, false), 1)
        }
        click("TV")
        // The 7 included channels and the provider's 45 live channels.
        assertShown("52 canales")
    }
}
