/*
 * After a 220 ms pause, copies whatever the source state then holds into the target.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedValueCopier(
    private val source: MutableState<String?>,
    private val target: MutableState<String?>
) {
    suspend fun run() {
        delay(220L)
        val value = source.value as String?
        target.value = value
    }
}
