/*
 * Waits 180 ms, then copies the trimmed source text into target.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun debouncedTrimTask(
    source: MutableState<String>,
    target: MutableState<String>
) {
    delay(180)
    target.value = source.value.trim()
}
