/*
 * The state helpers of the player's key handler (app.ui2.PlayerKeyHandler): flag reads and writes,
 * the idle timer, channel zapping and the check that a selection still belongs to the active
 * profile and source. Part of the CatalogScreensKt facade.
 */
@file:JvmName("CatalogScreensKt")
@file:JvmMultifileClass

package app.player

import P.d0_2
import android.os.SystemClock
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.iptv.AccountInfo
import app.iptv.PlayerEpisodeControls
import app.iptv.Profile
import app.ui2.PlayerSelectionSnapshot
import co.privinor.iptv.App

fun isVisibleFlag(state: MutableState<Boolean>): Boolean = state.value

fun isMuted(state: MutableState<Boolean>): Boolean = state.value

fun readFlag(state: MutableState<Boolean>): Boolean = state.value

fun isFavorite(state: MutableState<Boolean>): Boolean = state.value

fun resetSeekFlag(state: MutableState<Boolean>) {
    state.value = false
}

/**
 * The episode controls for the queue entry at index: its selection token and the neighbouring
 * indices that exist, null at either end. (R8 put this helper in android.support.v4.media.session.b_2 as Q.)
 */
fun episodeControls(queue: List<*>, index: Int, generation: Long, pending: Boolean): PlayerEpisodeControls {
    val selection = AccountInfo(index, generation, (queue[index] as app.iptv.QueueItem).id)
    return PlayerEpisodeControls(selection, if (index > 0) index - 1 else null, if (index + 1 < queue.size) index + 1 else null, pending)
}

/**
 * The timestamp is written before the flag is cleared, so a reader that sees visible false finds
 * the new stamp. uptimeMillis stops counting during deep sleep.
 */
@JvmName("resetTimer")
fun stampUptimeAndHide(timestamp: d0_2, visible: MutableState<Boolean>) {
    timestamp.l(SystemClock.uptimeMillis())
    visible.value = false
}

/** Returns whether the app's active profile and source match the given ones. */
fun isSameSource(app: App, profile: Profile?, sourceId: String?): Boolean =
    app.selectedProfile.value?.id == profile?.id && (app.activeSourceId() ?: "") == sourceId

/** Returns whether the current selection points at the given source of the same profile and source. */
fun matchesSelection(
    selection: State<() -> Any?>,
    app: App,
    profile: Profile?,
    sourceId: String?,
    source: AccountInfo
): Boolean =
    (selection.value() as PlayerSelectionSnapshot).token == source && isSameSource(app, profile, sourceId)

@JvmName("switchChannel")
fun zapBy(
    itemsState: MutableState<() -> PlayerSelectionSnapshot>,
    onSelectState: MutableState<(Int) -> Unit>,
    delta: Int
) {
    val state = itemsState.value()
    // Only live items zap. For other types, and for lists of one item or fewer, the call does
    // nothing.
    if (state.currentItem.type == "live") {
        val items = state.queue
        if (items.size > 1) {
            val onSelect = onSelectState.value
            // With 5 items, moving back from index 0 gives target -1 and (5 - 1) % 5 = 4, and
            // moving forward from index 4 gives 5 and 10 % 5 = 0.
            val target = state.token.index + delta
            // Wraps around at both ends of the list.
            onSelect((items.size + target) % items.size)
        }
    }
}

/**
 * Saves where the item in itemState stands for the source sourceId, through the G3 build's twin
 * (reportPlaybackProgress), which keeps the entry's source id alone; the two other strings the K4
 * callers hand on are not part of the saved entry there.
 */
@Suppress("UNUSED_PARAMETER")
fun saveWatchProgress(player: androidx.media3.exoplayer.ExoPlayer, sourceId: String?, second: String?, third: String?,
                      store: app.iptv.FavoritesStore, itemState: MutableState<*>, flagState: MutableState<*>, complete: Boolean) =
    app.playback.reportPlaybackProgress(player, store, sourceId, itemState, flagState, complete)

/** The position in queue of the entry step places away from the one whose id is id; null past either end or for an id it lacks. */
fun queuePosition(id: String?, step: Int, queue: List<*>): Int? {
    val index = queue.indexOfFirst { (it as app.iptv.QueueItem).id == id }
    return if (index < 0) null else (index + step).takeIf { it in queue.indices }
}
