// Stand-in for the R8-merged composed-modifier factory of imePadding() under its R8 name z.J_2; hands on to the real function.
package z

import androidx.compose.foundation.layout.imePadding
import androidx.compose.ui.Modifier

/** (modifier, composer, changed) -> modifier.imePadding(); the two ints tell the merged factories apart. */
class J_2(private val kind: Int, private val variant: Int) : K4.f_2 {
    override fun f(p1: Any?, p2: Any?, p3: Any?): Any? = b0.q_2.of((p1 as Modifier).imePadding())
}
