// Stand-in for androidx.compose.ui.graphics.ColorKt and RectangleShapeKt under the R8 name f0.J_2 (the G3 build's name);
// hands on to the real classes.
package f0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

object J_2 {
    /** RectangleShape */
    @JvmField val a_3: F.d_2 = F.d_2(RectangleShape)

    /** Color(argb), packed */
    @JvmStatic fun c(argb: Long): Long = Color(argb).value.toLong()
}
