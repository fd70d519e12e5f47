/*
 * Rechecks every 20 seconds whether the current item is still allowed, and stops playback when the
 * answer is no. Each check runs on Dispatchers.IO. The loop exits quietly, without touching the
 * player, when matchesSelection fails or when the account in uiState has changed. Only a denial
 * reaches the teardown, which runs in this order: save progress, reset the player, clear loading,
 * show the age-verify prompt with the denial message, then clear the refresh flag.
 */
package app.ui2

import android.os.Handler
import P.Y_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.media3.exoplayer.ExoPlayer
import app.iptv.AccountInfo
import app.iptv.FavoritesStore
import app.iptv.Profile
import app.player.checkPlaybackAccess
import app.player.matchesSelection
import app.player.resetPlayer
import app.player.saveWatchProgress
import app.player.setLoading as setLoadingState
import app.player.setRetryVisible as setRefreshFlag
import co.privinor.iptv.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Re-checks every 20 seconds whether the current item may still be played and
 * stops playback with the returned message once access is denied.
 */
suspend fun playbackWatchdog(
    account: AccountInfo,
    uiState: State<() -> Any?>,
    settings: Profile?,
    app: App,
    player: ExoPlayer,
    playbackUrl: String,
    accountKey: String,
    deviceKey: String,
    userAgent: String?,
    referer: String?,
    playlistSource: FavoritesStore,
    isUpdatingProgress: Y_2<Any?>,
    isAttached: Y_2<Any?>,
    handler: Handler,
    retryCount: P.d0_2,
    isFullscreen: Y_2<Any?>,
    playbackReady: Y_2<Any?>,
    isBuffering: Y_2<Any?>,
    hasPlaybackError: Y_2<Any?>,
    isPaused: Y_2<Any?>,
    isSeeking: Y_2<Any?>,
    showControls: Y_2<Any?>,
    isControlsLocked: Y_2<Any?>,
    isLoading: MutableState<*>,
    isAgeVerifyVisible: MutableState<Boolean>,
    ageVerifyMessage: MutableState<Any?>,
    isRefreshing: MutableState<*>,
) {
    // The first check happens only after a full 20-second wait, so playback always starts before
    // any recheck.
    delay(20_000)
    var allowed: app.iptv.ManagedAccess
    while (true) {
        // When this fails, the function returns rather than breaks, so a stale watchdog never
        // resets a player it no longer owns.
        if (!matchesSelection(uiState, app, settings, playbackUrl, account)) {
            return
        }
        allowed = withContext(Dispatchers.IO) {
            checkPlaybackAccess(app, accountKey, deviceKey, app.releaseStore)
        }
        // The screen moved on to another selection while the check was running.
        if ((uiState.value() as PlayerSelectionSnapshot).token != account) {
            return
        }
        // Breaking rather than returning goes on to the teardown, which shows this denied result's
        // message after the loop.
        if (!allowed.allowed) {
            break
        }
        delay(20_000)
    }
    // Runs before resetPlayer, while the player has not yet been reset, with complete = false.
    saveWatchProgress(
        player,
        playbackUrl,
        userAgent,
        referer,
        playlistSource,
        isUpdatingProgress,
        isAttached,
        false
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
