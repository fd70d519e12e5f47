// Stand-in for the R8-merged composed-modifier factory of consumeWindowInsets(paddingValues) under its R8 name G.B0_2; hands on to the real function.
package G

import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.ui.Modifier

/** (modifier, composer, changed) -> modifier.consumeWindowInsets(paddingValues); kind tells the merged factories apart. */
class B0_2(private val kind: Int, private val paddingValues: z.X_2) : K4.f_2 {
    override fun f(p1: Any?, p2: Any?, p3: Any?): Any? = b0.q_2.of((p1 as Modifier).consumeWindowInsets(paddingValues.real))
}
