// Stand-in for androidx.compose.ui.input.key.KeyInputModifierKt under its R8 name androidx.compose.ui.input.key.a_2; hands on to the real class.
package androidx.compose.ui.input.key

import androidx.compose.ui.Modifier
import b0.q_2

object a_2 {
    /** onKeyEvent(onKeyEvent); the event reaches the callback as an s0.b_2 */
    @JvmStatic fun b(modifier: Modifier?, onKeyEvent: Any): q_2 {
        val f = onKeyEvent as Function1<Any?, Any?>
        return q_2.of(q_2.orEmpty(modifier).onKeyEvent { f(s0.b_2(it.nativeKeyEvent)) as Boolean })
    }
}
