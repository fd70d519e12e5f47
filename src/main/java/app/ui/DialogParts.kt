/*
 * Start values and dialog buttons of p5's screens that the tree lacks, in their plainest form.
 */
package app.ui

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import app.credentials.dispatch.ActionBlock
import app.ui2.emit
import app.update.CheckStep
import app.update.Release

/** Tag 21: the no-op back action; 20 and 22: a remembered false (remember me, details shown). */
class DefaultValues(private val tag: Int) : K4.a_2 {
    override fun b(): Any = if (tag == 21) x4.y_2.a else P.d_2.Q(false, P.S_2.q)
}

/**
 * Body or confirm button of a dialog. Kind 2 (a family's signals): lists the options of the
 * LiveSelection (ActionBlock 5); choosing one closes the dialog and plays it. Kind 7 (update
 * offer): starts the update and marks the version as announced.
 */
class DialogButtons(private val first: Any, private val second: Any, private val action: Any, private val fourth: Any,
                    private val kind: Int) : K4.e_2 {
    override fun h(p1: Any?, p2: Any?): Any = emit(p1) {
        if (kind == 2) {
            LazyColumn { ActionBlock(second, first, action, fourth, 5).a(A.i(this)) }
        } else {
            val release = second as Release
            @Suppress("UNCHECKED_CAST")
            Button(app.update.ui.ReleaseInstallAction(first as CheckStep, release, action as K4.c_2, 0) as () -> Unit, Modifier.focusRequester((fourth as g0.n_2).real)) { Text("Actualizar") }
        }
    }
}
