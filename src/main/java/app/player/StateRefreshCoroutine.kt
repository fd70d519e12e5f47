/*
 * Producer block for a list state. It resets the produced list to empty and loadingState to null,
 * then builds the list with ContinueWatchingBuilder on the IO dispatcher from the current library,
 * playlist and flag states. It publishes the result only if two checks still pass after the work.
 * On success, loadingState holds the LibraryFilter that matches the published list.
 */
package app.player

import android.support.v4.media.session.b_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import app.iptv2.FavoritesStore
import app.iptv2.LibraryData
import app.iptv2.ObservedPolicy
import co.privinor.iptv.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StateRefreshCoroutine(
    private val app: App,
    private val loadingState: MutableState<LibraryFilter?>,
    private val channelInfo: MutableState<*>,
    private val playlistState: MutableState<*>,
    private val favoriteState: MutableState<*>,
    private val repository: FavoritesStore,
    private val preferences: ObservedPolicy,
    private val profileId: String,
    private val selectionState: MutableState<*>,
) : suspend (ProduceStateScope<List<*>>) -> Unit {
    override suspend fun invoke(resultState: ProduceStateScope<List<*>>) {
        resultState.value = emptyList<Any?>()
        loadingState.value = null

        val app = app
        // These unchecked casts throw ClassCastException, after the reset, if a state holds
        // another type.
        val channelInfo = channelInfo.value as LibraryData
        val playlistState = playlistState.value as List<*>
        val contentType = favoriteState.value as Boolean
        val libraryFilter = LibraryFilter(channelInfo, playlistState, contentType)

        // Runs off the calling thread; the builder gets both the snapshot filter and the live
        // states.
        val allVideos = withContext(
            Dispatchers.IO,
            ContinueWatchingBuilder(
                filter = libraryFilter,
                app = app,
                repository = repository,
                preferences = preferences,
                profileId = profileId,
                selectionState = selectionState,
                channelInfo = this.channelInfo,
                playlistState = this.playlistState,
                favoriteState = favoriteState,
            )
        ) as List<*>

        // Checked after the background work, so a result whose checks fail is dropped and the
        // empty list and null filter stay in place.
        if (
            b_2.m(selectionState, preferences, app, profileId) &&
            libraryFilter.matches(app)
        ) {
            resultState.value = allVideos
            loadingState.value = libraryFilter
        }
    }
}
