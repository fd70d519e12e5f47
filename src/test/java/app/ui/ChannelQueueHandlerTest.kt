package app.ui

import androidx.compose.runtime.mutableLongStateOf
import androidx.test.core.app.ApplicationProvider
import app.iptv.EpisodeItem
import app.iptv.LibraryData
import app.iptv.Profile
import app.iptv.QueueItem
import app.iptv.Title
import co.privinor.iptv.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChannelQueueHandlerTest {
    /**
     * A lone episode handed to the root's play handler plays in its series' queue (SeriesLoadContinuation, the
     * episode choice of EpisodeSelector over ResolveSeriesCoroutine's library series), so the next episode follows it.
     */
    @Test
    fun aLoneEpisodePlaysInItsSeriesQueue() {
        val app = ApplicationProvider.getApplicationContext<App>()
        app.selectedProfile.value = Profile("p1", "Ana", 3, false, null, emptyList<Any>(), null, false, false)
        // The sources' library as the start loads it (none saved), then the series of a source.
        val settings = app.filterSettings
        val started = settings.libraryState.value
        val end = System.currentTimeMillis() + 5_000
        while (settings.libraryState.value === started && System.currentTimeMillis() < end) Thread.sleep(20)
        val episodes = listOf(EpisodeItem(1, 2, "e2", "Dos", "http://127.0.0.1/e2.mkv"), EpisodeItem(2, 1, "e3", "Tres", "http://127.0.0.1/e3.mkv"),
            EpisodeItem(1, 1, "e1", "Uno", "http://127.0.0.1/e1.mkv"))
        settings.libraryState.value = LibraryData(emptyList<Any>(), emptyList<Any>(),
            listOf(Title("s1", "Show", null, null, null, null, "src1", null, "series", episodes, null)))
        val playing = P.d_2.Q(null, P.S_2.q)
        val message = P.d_2.Q(null, P.S_2.q)
        val handler = ChannelQueueHandler(K4.a_2 { x4.y_2.a }, K4.a_2 { x4.y_2.a }, app,
            W4.v_2.wrapIfScope(CoroutineScope(Dispatchers.Unconfined)) as W4.v_2, message, message, P.d0_2(mutableLongStateOf(0L)),
            P.d_2.Q(false, P.S_2.q), P.d_2.Q(null, P.S_2.q), playing, P.d_2.Q(null, P.S_2.q), P.d_2.Q(false, P.S_2.q))
        handler.h(listOf(QueueItem("e2", "Show  T1·E2", "episode", "http://127.0.0.1/e2.mkv", null, null, null, null, "s1", null,
            "Show", "src1", false, null)), 0)
        val done = System.currentTimeMillis() + 10_000
        while (playing.value == null && message.value == null && System.currentTimeMillis() < done) Thread.sleep(20)
        val played = playing.value as x4.i?
        assertEquals("${message.value}", listOf("e1", "e2", "e3"), (played?.l as List<*>?)?.map { (it as QueueItem).id })
        assertEquals(1, played!!.m)
    }
}
