package portal

import app.iptv.ObservedPolicy
import app.ui.StyledAttributes
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import host.PortalServer

@RunWith(RobolectricTestRunner::class)
class ChannelConfirmerTest {
    private val config = BundledClientProfile.parser.parse(
        """{"origins":["https://portal.example"],"portalCode":"pc1","appId":"app1","apkVersion":"1.0",
            "liveSectionId":"live1","headers":{"X-Client":"tv"},"mediaHeaderVersion":"1"}""",
    )
    private val server = PortalServer("pc1", "live1", "media.example.com")
    private val cooldownStore = EncryptedInstallationStore(1, RuntimeEnvironment.getApplication(), "confirm-test")
    private val api = SourceProvider(config, server.origin, RefreshScheduler(cooldownStore, { RateLimit(1_700_000_000_000L, 1_000L, 7) }) {})
    private val device = ProvisionedPortalDeviceProtocol(config, "0123456789abcdef", null)
    private val sessions = SessionManager(api, config, device, null)
    private val handler = ContentOperationHandler(ContentFetcher(api) { true }, sessions) {}
    private val transport = StyledAttributes().apply {
        context = config
        typedArray = sessions
        cachedValue = device
    }
    private val explorer = PortalCatalogExplorer(handler, transport, PortalCatalogReferenceIndex())
    private val repository = CatalogRepository(explorer, { FetchMissing }, { "scope" }, { ObservedPolicy() }, handler, transport, null, { "host" })
    private val confirmer = ChannelConfirmer(repository, explorer, { "scope" }, { ObservedPolicy() }, { emptyList() })

    @After
    fun stop() = server.close()

    @Test
    fun confirmsALiveChannelFromTheCataloguePages() = runBlocking {
        val binding = confirmer.fetchCurrentConfirmation("c42", null)!!
        assertEquals(JsonPrimitive(11), binding.catalog)
        assertEquals(listOf("1", "11", "getLiveData"), listOf(binding.columnId, binding.sectionId, binding.contextId))
        assertEquals(listOf("getColumnContents", "getColumnContents", "getLiveData"), server.calls.filter { it.startsWith("get") })
    }

    @Test
    fun aCategoryThatDoesNotHoldTheChannelFails() {
        val error = assertThrows(PlaybackException::class.java) {
            runBlocking { confirmer.fetchCurrentConfirmation("c99", JsonPrimitive(11)) }
        }
        assertEquals(ErrorCode.MISSING_CONTENT_MAPPING, error.reason)
    }
}
