/*
 * Starts a playback watchdog, then saves watch progress every ten seconds for as long as the
 * captured selection still matches. The account is read once at the start into params, and every
 * later matchesSelection check uses that snapshot. So switching to another account or profile ends
 * the loop on its next pass. The watchdog is launched as a child of the receiver scope, so
 * breaking out of this loop does not cancel it.
 */
package app.ui2

import P.Y_2
import android.os.Handler
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.media3.exoplayer.ExoPlayer
import app.iptv.AccountInfo
import app.iptv.FavoritesStore
import app.iptv.Profile
import app.player.matchesSelection
import app.player.saveWatchProgress
import co.privinor.iptv.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun CoroutineScope.playerWatchJob(
    player: ExoPlayer,
    accountState: Y_2<Any?>,
    enabledState: Y_2<Any?>,
    settingsState: State<() -> Any?>,
    app: App,
    userProfile: Profile?,
    username: String,
    host: String,
    playlistUrl: String,
    streamUrl: String?,
    streamToken: String?,
    favoritesStore: FavoritesStore,
    statusState: Y_2<Any?>,
    mainHandler: Handler,
    sessionEvents: P.d0_2,
    loadingState: Y_2<Any?>,
    bufferingState: Y_2<Any?>,
    hasErrorState: Y_2<Any?>,
    seekState: Y_2<Any?>,
    volumeState: Y_2<Any?>,
    trackState: Y_2<Any?>,
    subtitleState: Y_2<Any?>,
    channelState: MutableState<*>,
    hiddenState: MutableState<Boolean>,
    lockState: MutableState<Any?>,
    focusState: MutableState<*>
) {
    // With no account loaded, nothing is launched and the function returns at once.
    val params = accountState.value as AccountInfo? ?: return
    // A disabled or already stale selection also returns before the watchdog starts.
    if (enabledState.value != true || !matchesSelection(settingsState, app, userProfile, username, params)) return
    launch {
        playbackWatchdog(params, settingsState, userProfile, app, player, username, host, playlistUrl, streamUrl, streamToken, favoritesStore, statusState, enabledState, mainHandler, sessionEvents, loadingState, bufferingState, hasErrorState, seekState, accountState, volumeState, trackState, subtitleState, channelState, hiddenState, lockState, focusState)
    }
    // The first save comes ten seconds after start, not at once. For example, a stream stopped
    // after eight seconds saves no progress here.
    delay(10_000)
    while (true) {
        val result = matchesSelection(settingsState, app, userProfile, username, params)
        // This is the loop's only exit. Cancelling the scope is the other way it stops, at either
        // delay.
        if (!result) break
        if (player.isPlaying) {
            // Progress is saved only while isPlaying is true. A paused or buffering player keeps
            // its last saved position.
            saveWatchProgress(player, username, streamUrl, streamToken, favoritesStore, statusState, enabledState, false)
        }
        delay(10_000)
    }
}
