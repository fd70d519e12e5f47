// Stand-in for androidx.compose.foundation.BackgroundKt under its R8 name androidx.compose.foundation.a_2; hands on to the real class.
package androidx.compose.foundation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import b0.q_2

object a_2 {
    /** background(color, shape) */
    @JvmStatic fun a(modifier: q_2?, color: Long, shape: Any?): q_2 =
        q_2.of(q_2.orEmpty(modifier).background(Color(color.toULong()), F.d_2.real(shape) ?: RectangleShape))
}
