/*
 * After a 300 ms pause, copies the source callback's value, cast to String, into the title
 * callback.
 */
package app.player

import M.EventCallback
import kotlinx.coroutines.delay

private suspend fun delayedTitleUpdate(sourceFlow: EventCallback, titleFlow: EventCallback) {
    delay(300L)
    val items = ContentUi.typeFilters
    val source = sourceFlow.value as String
    titleFlow.value = source
}
