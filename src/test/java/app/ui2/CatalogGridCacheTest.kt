package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import app.iptv.IdentityKey
import app.iptv.ObservedPolicy
import app.iptv.PageState
import app.iptv.Profile
import app.player.ComposeHost
import co.privinor.iptv.App
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import portal.CacheKey
import host.MemoryKeyStore
import host.PortalServer

/** A catalogue node's grid, left, keeps its loaded page in the shared cache (ContentItemView's dispose effect). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
class CatalogGridCacheTest {
    @Test
    fun aLeftGridKeepsItsPageForTheNextVisit() = PortalServer("jjgv", "live", "media.example.com").let { server ->
        MemoryKeyStore.install()
        val app = RuntimeEnvironment.getApplication() as App
        app.getSharedPreferences("jan_portal_connection", 0).edit().putString("endpoint", server.origin).commit()
        app.getSharedPreferences("jan_account", 0).edit().putString("user_id", "u1").putString("token", "t1").commit()
        app.selectedProfile.value = Profile(7, "p", "P", 0, false, null, null, null, false, false)
        val policy = ObservedPolicy(app.profileTags(), app.isRestrictedProfile())
        val node = runBlocking { loadCatalog(app.catalogJob(app.getSessionKey(), policy, CacheKey.LIVE)).getOrThrow() }.single()
        val shown = mutableStateOf(true)
        val host = ComposeHost {
            if (shown.value) ContentItemView(app, CacheKey.LIVE, node, policy, app.getSessionKey(), {}, Modifier, {}, {})
        }
        val end = System.currentTimeMillis() + 20_000
        while ("Canal 1" !in host.texts() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        assertTrue(host.texts().toString(), "Canal 1" in host.texts())
        shown.value = false
        ShadowLooper.idleMainLooper()
        assertEquals(45, synchronized(cache) { cache.entries[IdentityKey(node)]!!.page.items.size })
        server.close()
    }

    /** The grid's summary column counts the loaded titles of a page whose source reports no total (as App.loadCatalogPage's pages). */
    @Test
    fun theSummaryCountsALoadedPageWithoutAReportedTotal() {
        val app = RuntimeEnvironment.getApplication() as App
        val header = X.b_2(object : K4.f_2 { override fun f(p1: Any?, p2: Any?, p3: Any?): Any = x4.y_2.a }, true, 1)
        val summary = BrowseGridContent(header, 16f, app, P.f0_2(mutableStateOf("")),
            P.f0_2(mutableStateOf(PageState(emptyList(), 1, false, null, false))), P.f0_2(mutableStateOf(false)))
        val host = ComposeHost { Column { summary.f(z.v_2.a, P.p_2.wrap(currentComposer), 0) } }
        assertTrue(host.texts().toString(), "0 títulos cargados" in host.texts())
    }
}
