// Stand-in for androidx.compose.material3.ButtonKt (TextButton) under the made-up name app.material.TextButtonRow; hands on to the real class.
package app.material

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

object TextButtonRow {
    /**
     * TextButton(onClick) { content() }: the arguments after content are left as R8 passes them (null, false) and the
     * button takes its defaults for them.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic fun show(onClick: Any?, content: Any?, modifier: b0.q_2?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
            border: Any?, contentPadding: Any?, interactionSource: Any?, extra: Any?, composer: P.p_2, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            TextButton({ (onClick as Function0<*>).invoke() }, b0.q_2.orEmpty(modifier)) { (content as @Composable RowScope.() -> Unit)(this) }
        }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer.real(), 1)
        composer.sync()
    }
}
