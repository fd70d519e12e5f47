/* Semantics of the account forms (LoginForm in app.player.ui): the form column is marked as a form for accessibility services. */
package app.media

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/** The form column's semantics block: it is described as the account form. */
class FormSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Formulario de cuenta"
    }
}
