package app.ui2

import android.app.Activity
import android.view.KeyEvent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import co.privinor.iptv.R
import app.iptv.AccountInfo
import app.iptv.Profile
import co.privinor.iptv.App
import app.iptv.QueueItem
import android.view.View
import focus.FocusOwnerImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Remote keys on the player: consumed keys do their job, the rest are handed back to the activity. */
@RunWith(RobolectricTestRunner::class)
class PlayerKeyHandlerTest {
    private val player = ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build()
    private val picked = mutableListOf<Any?>()
    private val overlayVisible: MutableState<Any?> = mutableStateOf(false)
    private val idleFlag: MutableState<Any?> = mutableStateOf(true)
    private val idleTimer = P.d0_2(mutableLongStateOf(0L))
    private val topBarFocused: MutableState<Any?> = mutableStateOf(false)
    private val message: MutableState<Any?> = mutableStateOf(null)
    private val profile = Profile(7, "p", "P", 0, false, null, null, null, false, false)

    @After
    fun release() = player.release()

    // The focus tasks that keys launch are not run here.
    private val idle = CoroutineScope(Job().apply { cancel() })

    private fun state(value: Any?): MutableState<Any?> = mutableStateOf(value)

    private fun handler(type: String, index: Int = 0, overlayAction: Any? = null, pending: Boolean = false, overlayEnabled: Boolean = overlayAction != null, playing: AccountInfo? = null, view: PlayerView? = null): PlayerKeyHandler {
        val queue = listOf("a", "b", "c").map { QueueItem(it, it.uppercase(), type, null, null, null, null, null, null, null, null, null, false, null) }
        val snapshot = PlayerSelectionSnapshot(queue, AccountInfo(index, 1L, queue[index].id))
        val episodeSwitcher = K4.f_2 { item, step, autoplay -> picked.addAll(listOf(item, step, autoplay)) }
        return PlayerKeyHandler(
            true, state(K4.a_2 { snapshot }), FocusOwnerImpl(View(RuntimeEnvironment.getApplication())), idle, player, state(episodeSwitcher), idleTimer, idleFlag,
            overlayVisible, state(false), state(overlayAction), state(overlayEnabled), state(view), topBarFocused, g0.n_2(),
            state(pending), RuntimeEnvironment.getApplication() as? App, profile, "", state(playing), message, state({ i: Int -> picked += i })
        )
    }

    @Test
    fun channelUpOnLiveZapsToTheNextChannelAndWrapsAround() {
        assertEquals(true, handler("live", 2).handleKey(KeyEvent.KEYCODE_CHANNEL_UP))
        assertEquals(listOf<Any?>(0), picked)
        // Every key counts as activity: the idle flag is cleared and the timer stamped.
        assertEquals(false, idleFlag.value)
        assertTrue(idleTimer.k() > 0L)
    }

    @Test
    fun channelKeysOnAMovieAreHandedBack() {
        assertEquals(false, handler("movie").handleKey(KeyEvent.KEYCODE_CHANNEL_DOWN))
        assertEquals(listOf<Any?>(), picked)
    }

    @Test
    fun centerTogglesPlaybackOfAMovieUnlessTheOverlayIsShown() {
        val keys = handler("movie")
        assertEquals(true, keys.handleKey(KeyEvent.KEYCODE_DPAD_CENTER))
        assertTrue(player.playWhenReady)
        overlayVisible.value = true
        assertEquals(false, keys.handleKey(KeyEvent.KEYCODE_DPAD_CENTER))
        assertTrue(player.playWhenReady)
    }

    @Test
    fun dpadKeysGoToAnOverlayThatCanTakeThem() {
        assertEquals(false, handler("movie", overlayAction = K4.a_2 { Unit }).handleKey(KeyEvent.KEYCODE_DPAD_CENTER))
        assertFalse(player.playWhenReady)
    }

    @Test
    fun nextKeyOnAnEpisodeSwitchesToTheNextEpisode() {
        assertEquals(true, handler("episode", 1).handleKey(KeyEvent.KEYCODE_MEDIA_NEXT))
        assertEquals(listOf<Any?>(AccountInfo(1, 1L, "b"), 1, false), picked)
    }

    @Test
    @Config(application = App::class)
    fun downOnAnEpisodeWithNeighboursMovesToTheControlsUnlessASwitchIsPending() {
        assertEquals(true, handler("episode", 2).handleKey(KeyEvent.KEYCODE_DPAD_DOWN))
        assertEquals(false, handler("episode", 2, pending = true).handleKey(KeyEvent.KEYCODE_DPAD_DOWN))
    }

    @Test
    fun upShowsTheOverlayOrMovesFocusToItsTopBar() {
        assertEquals(true, handler("live").handleKey(KeyEvent.KEYCODE_DPAD_UP))
        assertEquals(true, overlayVisible.value)
        overlayVisible.value = false
        assertEquals(true, handler("movie", overlayAction = K4.a_2 { Unit }, overlayEnabled = false).handleKey(KeyEvent.KEYCODE_DPAD_UP))
        assertEquals(false, overlayVisible.value)
        assertEquals(true, topBarFocused.value)
    }

    @Test
    @Config(application = App::class)
    fun rightOnTheSelectedSourceThatCannotSeekShowsANotice() {
        (RuntimeEnvironment.getApplication() as App).selectedProfile.value = profile
        // A source that is no longer the selected one is not sought, but the key is still taken.
        assertEquals(true, handler("movie", playing = AccountInfo(1, 1L, "b")).handleKey(KeyEvent.KEYCODE_DPAD_RIGHT))
        assertEquals(null, message.value)
        assertEquals(true, handler("movie", playing = AccountInfo(0, 1L, "a")).handleKey(KeyEvent.KEYCODE_DPAD_RIGHT))
        assertEquals("Esta fuente no permite adelantar o retroceder.", message.value)
    }

    @Test
    @Config(application = App::class)
    fun rightStaysWithTheControllerWhenOneOfItsButtonsHasFocus() {
        (RuntimeEnvironment.getApplication() as App).selectedProfile.value = profile
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A player with an item, so that the play/pause button is enabled and can take focus.
        player.setMediaItem(MediaItem.fromUri("http://127.0.0.1:9/film.mp4"))
        val view = PlayerView(activity).also { activity.setContentView(it); it.player = player; it.showController() }
        assertTrue(view.findViewById<View>(R.id.exo_play_pause)!!.requestFocusFromTouch())
        assertEquals(false, handler("movie", playing = AccountInfo(0, 1L, "a"), view = view).handleKey(KeyEvent.KEYCODE_DPAD_RIGHT))
        assertEquals(null, message.value)
    }

    @Test
    fun menuTogglesTheOverlayEvenOnLive() {
        val keys = handler("live")
        assertEquals(true, keys.invoke(KeyEvent.KEYCODE_MENU))
        assertEquals(true, overlayVisible.value)
        assertEquals(true, keys.invoke(KeyEvent.KEYCODE_MENU))
        assertEquals(false, overlayVisible.value)
    }
}
