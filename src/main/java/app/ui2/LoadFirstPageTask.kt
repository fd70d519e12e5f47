/*
 * When the incoming items differ from the current list, it replaces them and resets the page
 * counter and status. Equal lists cause no change.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

suspend fun loadFirstPage(
    newItems: List<Any?>,
    pager: B.C_2,
    currentItems: MutableState<List<Any?>>,
    pageCounter: MutableIntState,
    status: MutableState<List<Any?>>
) {
    if (currentItems.value != newItems) {
        currentItems.value = newItems
        pageCounter.intValue = 0
        status.value = emptyList()
        B.C_2.i(pager, 0)
    }
}
