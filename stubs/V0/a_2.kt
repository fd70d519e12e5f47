// Stand-in for androidx.compose.ui.unit.Constraints (read from its packed value) under its R8 name V0.a_2; hands on to the real class.
package V0

import androidx.compose.ui.unit.Constraints

class a_2 {
    companion object {
        /** Constraints(packed).maxHeight */
        @JvmStatic
        fun g(constraints: Long): Int = Constraints(constraints).maxHeight

        /** Constraints(packed).maxWidth */
        @JvmStatic
        fun h(constraints: Long): Int = Constraints(constraints).maxWidth
    }
}
