// The browse grid's header item: the header lambda drawn in a column whose children are spaced by headerPadding.
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp

class HeaderContent(private val headerPadding: Float, private val header: composables.ComposableLambda) : K4.f_2 {
    @Suppress("UNCHECKED_CAST")
    override fun f(scope: Any?, composer: Any?, changed: Any?): Any {
        val content: @Composable () -> Unit = {
            Column(verticalArrangement = Arrangement.spacedBy(headerPadding.dp)) {
                header.f(z.v_2.a, P.p_2.wrap(currentComposer), 6)
            }
        }
        (content as (Composer, Int) -> Unit)((composer as P.p_2).real(), 0)
        composer.sync()
        return kotlin.Unit
    }
}
