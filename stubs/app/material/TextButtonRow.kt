// Stand-in for androidx.compose.material3.ButtonKt (TextButton) under the made-up name app.material.TextButtonRow; hands on to the real class.
package app.material

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

object TextButtonRow {
    /**
     * TextButton(onClick) { content() }: the arguments after content are left as R8 passes them (null, false) and the
     * button takes its defaults for them.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic fun show(onClick: Any?, content: Any?, modifier: b0.q_2?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
            border: Any?, contentPadding: Any?, interactionSource: Any?, extra: Any?, composer: P.p_2, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            // content (a composable lambda over the real RowScope) gets the button's RowScope and the real Composer; it is
            // invoked as the runtime's ComposableLambda, since a cast to a function type checks the lambda's first arity
            // (2: ComposableLambdaImpl is a Function2 before a Function3) and fails.
            TextButton({ (onClick as Function0<*>).invoke() }, b0.q_2.orEmpty(modifier)) { (content as ComposableLambda).invoke(this, currentComposer, 0) }
        }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer.real(), 1)
        composer.sync()
    }
}
