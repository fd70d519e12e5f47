package app.player

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import co.privinor.iptv.App

/**
 * Lleva la lista al elemento 2 (al 1 si hay un solo elemento) y, si
 * `isMultiTenant` está activo, tras un frame pide el foco ignorando cualquier
 * error.
 */
internal suspend fun refreshSession(listState: LazyListState, items: List<Any?>, app: App, focusRequester: FocusRequester) {
        listState.scrollToItem(if (items.size > 1) 2 else 1)
        if (!app.catalogRepository.isMultiTenant) {
            return
        }
        withFrameNanos { }
        // Any exception from requestFocus is discarded, so a requester not yet attached does not
        // end this job.
        runCatching { focusRequester.requestFocus() }
    }
