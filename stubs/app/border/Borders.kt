// Stand-in for androidx.compose.foundation.BorderStrokeKt under the made-up name app.border.Borders; hands on to the real class (through u.u_2).
package app.border

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object Borders {
    /** BorderStroke(width.dp, color) */
    @JvmStatic fun stroke(width: Float, color: Long): u.u_2 = u.u_2(BorderStroke(width.dp, Color(color.toULong())))
}
