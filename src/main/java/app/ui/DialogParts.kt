/*
 * Start values and dialog buttons of p5's screens that the tree lacks, in their plainest form.
 */
package app.ui

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import app.iptv.ChannelOption
import app.ui2.emit
import app.update.CheckStep
import app.update.Release

/** Tag 21: the no-op back action; 20 and 22: a remembered false (remember me, details shown). */
class DefaultValues(private val tag: Int) : K4.a_2 {
    override fun b(): Any = if (tag == 21) x4.y_2.a else P.d_2.Q(false, P.S_2.q)
}

/**
 * Confirm button of a dialog. Kind 2 (channel options): plays the selected option and closes the
 * dialog. Kind 7 (update offer): starts the update and marks the version as announced.
 */
class DialogButtons(private val first: Any, private val second: Any, private val action: Any, private val fourth: Any,
                    private val kind: Int) : K4.e_2 {
    override fun h(p1: Any?, p2: Any?): Any = emit(p1) {
        if (kind == 2) {
            val options = second as List<*>
            val request = first as app.ui2.LiveDirectQueue
            TextButton({
                (fourth as P.Y_2<Any?>).value = null
                val option = options.getOrNull(request.selectedIndex) as ChannelOption?
                if (option != null) (action as K4.e_2).h(option, option.channelId)
            }) { Text("Reproducir") }
        } else {
            val release = second as Release
            @Suppress("UNCHECKED_CAST")
            Button(app.update.ui.ReleaseInstallAction(first as CheckStep, release, action as K4.c_2, 0) as () -> Unit, Modifier.focusRequester((fourth as g0.n_2).real)) { Text("Actualizar") }
        }
    }
}
