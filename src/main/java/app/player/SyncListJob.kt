package app.player

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * Compara [newList] con la lista actual; si difiere, la guarda, vuelve a la
 * página 0, vacía [warning] y lleva la cuadrícula al primer elemento.
 */
internal suspend fun syncList(
    newList: List<Any?>,
    gridState: LazyGridState,
    listItems: MutableState<List<Any?>>,
    page: MutableIntState,
    warning: MutableState<List<Any?>>
) {
    // Page, warning and scroll are reset only when the lists differ by equals, so an equal list
    // keeps the current position.
    if (listItems.value != newList) { listItems.value = newList; page.intValue = 0; warning.value = emptyList(); gridState.scrollToItem(0) }
}
