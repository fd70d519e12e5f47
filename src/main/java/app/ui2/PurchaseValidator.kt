/*
 * Looks up on the IO dispatcher whether a title is a portal favorite, then publishes the answer to
 * result only while uid is still the current user.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.iptv.FavoritesStore
import app.iptv.ObservedPolicy
import app.iptv.Title
import app.session.isCurrentUser
import co.privinor.iptv.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun PurchaseValidator(
    playlistRepository: FavoritesStore,
    clip: Title,
    uid: String,
    container: App,
    cacheKey: String,
    cachedPrefs: ObservedPolicy,
    result: MutableState<Boolean?>,
) {
    val favorite = withContext(Dispatchers.IO) { playlistRepository.isFavoritePortalTitle(clip) }
    // If the user changed during the lookup, the answer is discarded and result keeps its previous
    // value.
    if (isCurrentUser(uid, container, cacheKey, cachedPrefs)) {
        result.value = favorite
    }
}
