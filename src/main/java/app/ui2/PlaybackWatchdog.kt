/*
 * Rechecks every 20 seconds whether the current item is still allowed, and stops playback when the
 * answer is no. Each check runs on Dispatchers.IO. The loop exits quietly, without touching the
 * player, when matchesSelection fails or when the account in uiState has changed. Only a denial
 * reaches the teardown, which runs in this order: save progress, reset the player, clear loading,
 * show the age-verify prompt with the denial message, then clear the refresh flag.
 */
package app.ui2

import android.os.Handler
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.iptv.AccountInfo
import app.iptv.FavoritesStore
import app.iptv.ManagedAccess
import app.iptv.Profile
import app.player.matchesSelection
import app.player.resetPlayer
import app.player.saveWatchProgress
import app.player.setLoadingState
import app.player.setRefreshFlag
import co.privinor.iptv.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Re-checks every 20 seconds whether the current item may still be played and
 * stops playback with the returned message once access is denied.
 */
private suspend fun PlaybackWatchdog(
    account: AccountInfo,
    uiState: MutableState<() -> LiveUiState>,
    settings: Profile,
    app: App,
    player: ExoPlayer,
    playbackUrl: String,
    channelName: String,
    groupName: String,
    userAgent: String,
    referer: String,
    playlistSource: FavoritesStore,
    isUpdatingProgress: MutableState<Boolean>,
    isAttached: MutableState<Boolean>,
    handler: Handler,
    retryCount: MutableIntState,
    isFullscreen: MutableState<Boolean>,
    playbackReady: MutableState<Boolean>,
    isBuffering: MutableState<Boolean>,
    hasPlaybackError: MutableState<Boolean>,
    isPaused: MutableState<Boolean>,
    isSeeking: MutableState<Boolean>,
    showControls: MutableState<Boolean>,
    isControlsLocked: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
    isAgeVerifyVisible: MutableState<Boolean>,
    ageVerifyMessage: MutableState<String?>,
    isRefreshing: MutableState<Boolean>,
) {
    // The first check happens only after a full 20-second wait, so playback always starts before
    // any recheck.
    delay(20_000)
    while (true) {
        // When this fails, the function returns rather than breaks, so a stale watchdog never
        // resets a player it no longer owns.
        if (!matchesSelection(uiState, app, settings, playbackUrl, account)) {
            return
        }
        val allowed = withContext(Dispatchers.IO) {
            ManagedAccess.checkContentAllowed(app, settings, account, channelName, groupName)
        }
        // The screen moved on to another selection while the check was running.
        if (uiState.value().account != account) {
            return
        }
        // Breaking rather than returning keeps this denied result in scope, so its message can be
        // shown after the loop.
        if (!allowed.allowed) {
            break
        }
        delay(20_000)
    }
    // Runs before resetPlayer, while the player has not yet been reset, with forceUpdate = false.
    saveWatchProgress(
        player,
        playbackUrl,
        userAgent,
        referer,
        playlistSource,
        isUpdatingProgress,
        isAttached,
        forceUpdate = false
    )
    resetPlayer(
        handler,
        player,
        retryCount,
        isFullscreen,
        playbackReady,
        isBuffering,
        hasPlaybackError,
        isAttached,
        isPaused,
        isUpdatingProgress,
        isSeeking,
        showControls,
        isControlsLocked
    )
    setLoadingState(isLoading, false)
    isAgeVerifyVisible.value = true
    ageVerifyMessage.value = allowed.message
    setRefreshFlag(isRefreshing, false)
}
