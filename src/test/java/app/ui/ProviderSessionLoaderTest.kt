package app.ui

import host.StartHost
import androidx.compose.runtime.mutableStateOf
import app.iptv.CatalogFilter
import app.iptv.ClientSession
import app.iptv.LibraryData
import app.iptv.ObservedPolicy
import app.iptv.ObservedRecord
import app.iptv.PageState
import app.iptv.Profile
import app.secure.VerificationResult
import app.ui2.SearchPageFetcher
import app.ui2.loadCatalog
import app.ui2.toMediaItem
import app.player.prepareSource
import co.privinor.iptv.App
import co.privinor.iptv.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import portal.CacheKey
import portal.ErrorCode
import portal.NotReady
import portal.PlaybackException
import portal.ServerSource
import host.MemoryKeyStore
import host.PortalServer

/** From the start, the bundled provider profile served on loopback: the session ProviderSessionLoader opens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
class ProviderSessionLoaderTest {
    // The shipped client profile's portal code and live section; the run points its endpoint here.
    private val server = PortalServer("jjgv", "live", "media.example.com")

    @After
    fun stop() = server.close()

    // The provider's endpoint points at the test portal; the account is the one this device last stored
    // (the account service runs elsewhere).
    private fun configuredApp(): App {
        val app = RuntimeEnvironment.getApplication() as App
        StartHost.closeChannelDirectory(app)
        app.getSharedPreferences("jan_portal_connection", 0).edit().putString("endpoint", server.origin).commit()
        app.getSharedPreferences("jan_account", 0).edit()
            .putString("user_id", "u1").putString("token", "t1").commit()
        return app
    }

    companion object {
        // The portal session and installation are kept with SecureStore's key.
        @JvmStatic
        @BeforeClass
        fun installKeyStore() = MemoryKeyStore.install()
    }

    @Test
    fun theConfiguredProviderListsItsSectionsChannelsAndSearchResultsFromTheStart() = runBlocking {
        val app = configuredApp()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(VerificationResult.UNAVAILABLE, app.platformState)
        app.selectedProfile.value = Profile(7, "p", "P", 0, false, null, null, null, false, false)
        val policy = ObservedPolicy(app.profileTags(), app.isRestrictedProfile())

        // The catalogue screen's load of the live kind opens the provider session, then lists its section.
        val nodes = loadCatalog(app.catalogJob(app.getSessionKey(), policy, CacheKey.LIVE)).getOrThrow()
        assertEquals(listOf("snToken", "active", "getColumnContents", "getColumnContents"), server.calls)
        assertEquals(listOf("Todos"), nodes.map { it.name })
        val session = app.currentSession
        assertNotNull(app.accountStore.currentConnection())

        val channels = app.loadCatalogPage(CacheKey.LIVE, nodes.single(), policy, PageState(emptyList(), 0, true, null, false), 1)!!
        assertEquals(45, channels.items.size)
        assertEquals("Canal 42", channels.items[41].name)
        // The page is indexed with the channels' live bindings, against which a channel is confirmed.
        assertTrue(app.cachedEntry!!.first.hasMatchingEntry(nodes.single().section, nodes.single(), 1, 100, true, channels.items.map { it.externalId }.toSet()))
        // Channel 42, played as its catalogue card gives it to the player, resolves through the portal (startPlayLive, getAuthInfo, getSlbInfo) and
        // stops at the first commit's route reader, which reads the route list under a key the code hides.
        val live = prepareSource(app, toMediaItem(channels.items[41] as ObservedRecord)!!) as NotReady
        assertEquals(ErrorCode.INVALID_RESPONSE to "La ruta de video devuelta no es válida.", live.reason to live.message)
        assertEquals(listOf("startPlayLive", "getAuthInfo", "getSlbInfo"), server.calls.takeLast(3))
        // The page read again while current is the one the catalogue kept (pageLoader): the portal is not asked again.
        val again = app.loadCatalogPage(CacheKey.LIVE, nodes.single(), policy, PageState(emptyList(), 0, true, null, false), 1)!!
        assertEquals(channels.items.map { it.id }, again.items.map { it.id })
        assertEquals(1, server.calls.count { it == "getLiveData" })
        // Search returns the provider's items; the open session is reused.
        assertEquals(listOf("Canal 42"), app.loadItemsPage("canal 42", CatalogFilter.LIVE, 0, 10).map { it.name })
        // Titles that start with the query come first, then the shorter ones.
        assertEquals(listOf("Canal 4", "Canal 40", "Canal 41"), app.loadItemsPage("CANAL 4", CatalogFilter.LIVE, 0, 3).map { it.name })
        assertSame(session, app.currentSession)

        // Another profile starts the catalogue anew; a portal that refuses the session's token shows the screen's own message.
        server.refuseTokens = true
        app.selectedProfile.value = Profile(7, "q", "Q", 0, false, null, null, null, false, false)
        val refused = loadCatalog(app.catalogJob(app.getSessionKey(), ObservedPolicy(app.profileTags(), app.isRestrictedProfile()), CacheKey.LIVE))
        assertEquals("No se pudo cargar el catálogo actual.", refused.exceptionOrNull()!!.message)
    }

    @Test
    fun aProviderSeriesListsItsEpisodesThroughGetItemData() = runBlocking {
        val app = configuredApp()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        app.selectedProfile.value = Profile(7, "p", "P", 0, false, null, null, null, false, false)
        val policy = ObservedPolicy(app.profileTags(), app.isRestrictedProfile())

        // The series browsed in the provider's on-demand section opens its details from the portal.
        val nodes = loadCatalog(app.catalogJob(app.getSessionKey(), policy, CacheKey.SERIES)).getOrThrow()
        val page = app.loadCatalogPage(CacheKey.SERIES, nodes.single(), policy, PageState(emptyList(), 0, true, null, false), 1)!!
        val series = page.items.single { it.name == "Serie s1" }
        val details = app.seriesDetails(series, policy)
        assertEquals(listOf("Episodio 1", "Episodio 2", "Episodio 3"), details.episodes.map { (it as ObservedRecord).name })
        assertEquals(listOf(series.id, series.id, series.id), details.episodes.map { (it as ObservedRecord).parentId })
        assertEquals(1, server.calls.count { it == "getItemData" })
        // The sections read for one kind serve the next while fresh: only the live section's columns are read.
        loadCatalog(app.catalogJob(app.getSessionKey(), policy, CacheKey.LIVE)).getOrThrow()
        assertEquals(3, server.calls.count { it == "getColumnContents" })
        // A section read that fails on a server that is down (HTTP 503) is made again on the next server's session.
        server.unavailableCalls = 1
        assertEquals(1, loadCatalog(app.catalogJob(app.getSessionKey(), policy, CacheKey.MOVIES)).getOrThrow().size)
        assertEquals(ServerSource.BACKUP, app.currentSession!!.first)
        assertEquals(6, server.calls.count { it == "getColumnContents" })
        assertEquals(ServerSource.BACKUP, app.currentSession!!.first)
    }

    @Test
    fun aProviderSeriesFoundBeforeTheSessionChangedIsFoundAgainOnItsPageBeforeItsDetails() = runBlocking {
        val app = configuredApp()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        app.selectedProfile.value = Profile(7, "p", "P", 0, false, null, null, null, false, false)
        val policy = ObservedPolicy(app.profileTags(), app.isRestrictedProfile())
        val nodes = loadCatalog(app.catalogJob(app.getSessionKey(), policy, CacheKey.SERIES)).getOrThrow()
        val page = app.loadCatalogPage(CacheKey.SERIES, nodes.single(), policy, PageState(emptyList(), 0, true, null, false), 1)!!
        val series = page.items.single { it.name == "Serie s1" }
        // The details' first call fails on a server that is down (HTTP 503): the attempt on the next server opens
        // a new session, finds the series again on its page (the hint that the first attempt found) and only then
        // asks for the details.
        server.unavailableCalls = 1
        val before = server.calls.size
        val details = app.seriesDetails(series, policy)
        assertEquals(listOf("getItemData", "getColumnContents", "getColumnContents", "getShelveData", "getItemData"), server.calls.drop(before))
        assertEquals(ServerSource.BACKUP, app.currentSession!!.first)
        assertEquals(listOf("Episodio 1", "Episodio 2", "Episodio 3"), details.episodes.map { (it as ObservedRecord).name })
    }

    @Test
    fun theSearchTabListsTheTitlesTheProviderFindsByName() = runBlocking {
        val app = configuredApp()
        app.selectedProfile.value = Profile(7, "p", "P", 0, false, null, null, null, false, false)
        val policy = ObservedPolicy(app.profileTags(), app.isRestrictedProfile())
        // The Buscar tab's page takes the provider's own search (searchByName) before any section was browsed.
        val fetcher = SearchPageFetcher(mutableStateOf(null), mutableStateOf(emptyList()), mutableStateOf(LibraryData(emptyList<Any>(), emptyList<Any>(), emptyList<Any>())), app, 24)
        val page = fetcher.fetchPage(ClientSession("película", CatalogFilter.MOVIES, app.getSessionKey(), policy, null), 0)
        assertEquals(listOf("Película m1", "Película m2"), page.items.map { it.name })
        assertEquals("searchByName", server.calls.last())
        // A page of one: the provider's search of that size says more follow.
        assertTrue(SearchPageFetcher(mutableStateOf(null), mutableStateOf(emptyList()), mutableStateOf(LibraryData(emptyList<Any>(), emptyList<Any>(), emptyList<Any>())), app, 1).fetchPage(ClientSession("película", CatalogFilter.MOVIES, app.getSessionKey(), policy, null), 0).hasMore)
    }

    @Test
    fun anotherProfileOpensANewSessionOnTheSameServer() = runBlocking {
        val app = configuredApp()
        app.selectedProfile.value = Profile(7, "p", "P", 0, false, null, null, null, false, false)
        ProviderSessionLoader(app, ServerSource.PRIMARY)()
        // The first profile's session is not kept for another profile's scope.
        app.selectedProfile.value = Profile(7, "q", "Q", 0, false, null, null, null, false, false)
        ProviderSessionLoader(app, ServerSource.PRIMARY)()
        assertTrue(app.currentSession!!.second.endsWith("|generation=2"))
    }

    @Test
    fun aSessionIsKeptForItsServerAndARebuildStopsTheOldOnesCallsBeforeThePortal() = runBlocking {
        val app = configuredApp()
        val noProfile = assertThrows(PlaybackException::class.java) { runBlocking { ProviderSessionLoader(app, ServerSource.PRIMARY)() } }
        assertEquals("Selecciona un perfil de ORBIT para reproducir.", noProfile.message)

        app.selectedProfile.value = Profile(7, "p", "P", 0, false, null, null, null, false, false)
        ProviderSessionLoader(app, ServerSource.PRIMARY)()
        val first = app.currentSession!!
        val oldCatalogue = app.cachedEntry!!.third
        ProviderSessionLoader(app, ServerSource.PRIMARY)()
        assertSame(first, app.currentSession)
        assertTrue(first.second.endsWith("|generation=1"))

        // Another server rebuilds the session; the old catalogue's data calls stop before reaching the portal.
        ProviderSessionLoader(app, ServerSource.BACKUP)()
        assertTrue(app.currentSession!!.second.endsWith("|generation=2"))
        assertEquals(app.currentSession!!.second, app.providerConnectionScope())
        val stale = assertThrows(PlaybackException::class.java) { runBlocking { oldCatalogue.loadCategories(CacheKey.LIVE, false) } }
        assertEquals(ErrorCode.ACCESS_NOT_GRANTED, stale.reason)
        assertEquals(emptyList<String>(), server.calls.filter { it.startsWith("get") })
    }
}
