/*
 * After a 300 ms delay, copies source's value, as read then, into target.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun delayedValueCopy(target: MutableState<String>, source: MutableState<String>) {
    delay(300L)
    target.value = source.value
}
