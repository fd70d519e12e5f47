package app.player

import androidx.compose.foundation.lazy.grid.LazyGridState

/**
 * Lleva la cuadrícula al primer elemento.
 */
internal suspend fun delayedRefresh(gridState: LazyGridState) {
        // Jumps straight to the first item, with no scroll animation.
        gridState.scrollToItem(0)
    }
