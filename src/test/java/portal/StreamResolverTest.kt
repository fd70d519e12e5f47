package portal

import co.privinor.iptv.App
import core.AppServices
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class StreamResolverTest {
    private fun resolve(gateOpen: Boolean): PlaybackStatus = runBlocking {
        val app = RuntimeEnvironment.getApplication() as App
        StreamResolver(AppServices(app), { gateOpen }, { "profile" }, { "scope" })
            .awaitDetailedResolution(ContentRequest("magis_observed_metadata:m1"), 5_000L)
    }

    @Test
    fun aVisibleRecordWithoutAConnectionIsNotConfigured() {
        // The shipped catalogue holds m1; no connection was ever installed.
        assertEquals(ErrorCode.PROVIDER_NOT_CONFIGURED, (resolve(gateOpen = true) as NotReady).reason)
    }

    @Test
    fun aClosedAccessGateStopsBeforeTheLookup() {
        assertEquals(ErrorCode.ACCESS_NOT_GRANTED, (resolve(gateOpen = false) as NotReady).reason)
    }
}
