/*
 * The notice the app shows in its notice dialog (ErrorBanner in app.player.ui): one message at a
 * time, null when there is none. A new message replaces the one shown.
 */
package app.notices

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object NoticeCenter {
    private val current = MutableStateFlow<String?>(null)

    /** The notice to show, or null. */
    @JvmStatic
    val message: StateFlow<String?> get() = current

    /** Shows a notice in place of the current one. */
    @JvmStatic
    fun post(text: String) {
        current.value = text
    }

    /** Takes the notice away. */
    @JvmStatic
    fun clear() {
        current.value = null
    }
}
