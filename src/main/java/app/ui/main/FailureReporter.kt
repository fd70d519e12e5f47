/*
 * The process-wide failure signal (the K4 build's twin of app.secure.SharedDefaults): every reported
 * failure moves the time of the latest one into a StateFlow that screens can observe.
 */
package app.ui.main

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object FailureReporter {
    private val latest = MutableStateFlow<Long?>(null)

    /** The time of the latest reported failure, or null while none was reported. */
    @JvmField
    val failures: StateFlow<Long?> = latest.asStateFlow()

    fun reportFailure() {
        latest.value = System.currentTimeMillis()
    }

    @JvmStatic
    fun report() = reportFailure()
}
