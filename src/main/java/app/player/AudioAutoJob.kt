package app.player

import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester

/**
 * Tras un frame, enfoca la opción "audio-auto".
 */
internal suspend fun audioAuto(focusRequesters: Map<String, FocusRequester>) {
    withFrameNanos { }
    // getValue throws if no "audio-auto" requester is in the map.
    focusRequesters.getValue("audio-auto").requestFocus()
}
