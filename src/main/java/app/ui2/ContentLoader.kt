/*
 * Loads the favorites snapshot for the current profile and publishes it into Compose state. It
 * clears the loading, refreshing, playlist and snapshot holders, captures the current playlist
 * inputs and runs syncContent on the IO dispatcher. The result is stored only if the profile,
 * device and playlist are still current afterwards. The loading flag is always cleared in finally,
 * whether the sync succeeds, fails or is cancelled.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.iptv.Channel
import app.iptv.FavoritesSnapshot
import app.iptv.FavoritesStore
import app.iptv.LibraryData
import app.iptv.ObservedPolicy
import app.iptv.ObservedRecord
import app.ui.main.matchesCurrentState
import co.privinor.iptv.App
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadContent(
    app: App,
    isLoadingState: MutableState<Boolean>,
    isRefreshingState: MutableState<Boolean>,
    loadedPlaylistState: MutableState<PlaylistSnapshot?>,
    favoritesSnapshotState: MutableState<FavoritesSnapshot?>,
    favoriteChannels: MutableState<List<Channel>>,
    providerLibrary: MutableState<LibraryData>,
    observedRecords: MutableState<List<ObservedRecord>>,
    hideObservedInFavorites: MutableState<Boolean>,
    favoriteSort: MutableState<Boolean>,
    favoritesStore: FavoritesStore,
    observedPolicy: ObservedPolicy,
    profileId: String,
    deviceKey: String,
) {
    isLoadingState.value = true
    isRefreshingState.value = false
    loadedPlaylistState.value = null
    // The snapshot is reset to an empty one rather than null, so the previous list disappears
    // while loading runs.
    favoritesSnapshotState.value = FavoritesSnapshot(0, emptyList<Any?>())
    // The inputs are captured before the sync starts, so the final isCurrent check compares
    // against the playlist the request began with.
    val requestedPlaylist = PlaylistSnapshot(
        favoriteChannels.value,
        providerLibrary.value,
        observedRecords.value,
        hideObservedInFavorites.value,
        favoriteSort.value,
    )
    try {
        val snapshot = withContext(Dispatchers.IO) {
            syncContent(
                scope = this,
                playlist = requestedPlaylist,
                app = app,
                favoritesStore = favoritesStore,
                observedPolicy = observedPolicy,
                profileId = profileId,
                deviceKey = deviceKey,
                favoriteChannels = favoriteChannels,
                providerLibrary = providerLibrary,
                observedRecords = observedRecords,
                hideObservedInFavorites = hideObservedInFavorites,
                favoriteSort = favoriteSort,
            )
        }
        // The state is checked again here because it may have changed while the IO work ran. A
        // null or stale result leaves the holders in their cleared state.
        if (snapshot != null && matchesCurrentState(profileId, app, deviceKey, observedPolicy) && requestedPlaylist.isCurrent(app)) {
            favoritesSnapshotState.value = snapshot
            loadedPlaylistState.value = requestedPlaylist
        }
    } catch (error: CancellationException) {
        // Cancellation is rethrown so that the coroutine still ends as cancelled instead of being
        // swallowed by the general handler below.
        throw error
    } catch (error: Exception) {
        // Any other failure sets the refreshing flag, but only while the state still matches; the
        // snapshot stays at its cleared empty value.
        if (matchesCurrentState(profileId, app, deviceKey, observedPolicy)) isRefreshingState.value = true
    } finally {
        isLoadingState.value = false
    }
}
