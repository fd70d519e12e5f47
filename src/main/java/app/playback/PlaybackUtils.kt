/*
 * The G3 build's player helpers (the PlaybackUtilsKt facade) that app/player/PlayerErrorListener and
 * PlaybackResumer call. Each does its job through the K4 build's player helpers of the
 * CatalogScreensKt facade where one stands (isSameSource, matchesSelection, resetTimer), and through
 * the profile's progress store (FavoritesStore) for the progress report.
 */
@file:JvmName("PlaybackUtilsKt")

package app.playback

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.iptv.AccountInfo
import app.iptv.FavoritesStore
import app.iptv.Profile
import app.iptv.ProgressEntry
import app.iptv.QueueItem
import app.player.isSameSource
import app.player.matchesSelection
import app.player.stampUptimeAndHide
import co.privinor.iptv.App

/** Whether the app's active profile and source are still the given ones. */
fun isCurrentProfile(app: App, profile: Profile?, sourceId: String?): Boolean = isSameSource(app, profile, sourceId)

/** Whether the current selection still points at token, for the same profile and source. */
@Suppress("UNCHECKED_CAST")
fun isCurrentSourceEquals(sourcesState: MutableState<*>, app: App, profile: Profile?, sourceId: String?, token: AccountInfo): Boolean =
    matchesSelection(sourcesState as MutableState<() -> Any?>, app, profile, sourceId, token)

/**
 * The token of the source this player plays (sourceRef), while an item plays (valueState) and the
 * selection, profile and source still name it; null once any of them moved on.
 */
fun resolveCurrentSource(sourceRef: MutableState<*>, sourcesState: MutableState<*>, app: App, profile: Profile?, sourceId: String?,
                         valueState: MutableState<*>): AccountInfo? {
    val token = sourceRef.value as AccountInfo? ?: return null
    if (valueState.value == null) return null
    return token.takeIf { isCurrentSourceEquals(sourcesState, app, profile, sourceId, it) }
}

/** The throwable and its causes, outermost first, each once. */
fun collectCauseChain(cause: Throwable?): ArrayList<Throwable> {
    val chain = ArrayList<Throwable>()
    var next = cause
    while (next != null && next !in chain) {
        chain.add(next)
        next = next.cause
    }
    return chain
}

/** A sign of activity: the idle timer starts again and the loading flag clears. */
@Suppress("UNCHECKED_CAST")
fun markActivity(positionHolder: P.d0_2, loadingState: MutableState<*>) =
    stampUptimeAndHide(positionHolder, loadingState as MutableState<Boolean>)

/**
 * Saves where the item playing (valueState) stands in the profile's progress store: its position and
 * duration, done when complete. Live items and players with no known duration save nothing.
 */
fun reportPlaybackProgress(player: ExoPlayer, store: FavoritesStore, sourceId: String?, valueState: MutableState<*>,
                           loadingFlag: MutableState<*>, complete: Boolean) {
    val item = valueState.value as QueueItem? ?: return
    val duration = player.duration
    if (item.type == "live" || duration <= 0L) return
    val position = if (complete) duration else player.currentPosition.coerceIn(0L, duration)
    store.putProgress(ProgressEntry(item.id, item.type, item.title, null, position, duration, complete,
        System.currentTimeMillis(), item.url, sourceId, null, null, null))
}

/** Closes the source held (an opened indexed VOD) and forgets it. */
fun closeCurrentSource(resetState: MutableState<Any?>) {
    (resetState.value as? AutoCloseable)?.close()
    resetState.value = null
}

fun setBooleanState(state: MutableState<Any?>, value: Boolean) {
    state.value = value
}
