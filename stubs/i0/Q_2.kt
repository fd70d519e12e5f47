// Stand-in for androidx.compose.ui.graphics.SolidColor under its R8 name i0.Q_2; hands on to the real class.
package i0

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp

class Q_2(color: Long) {
    @JvmField val real = SolidColor(Color(color.toULong()))

    /** BorderStroke(width, this) */
    fun stroke(width: Float): BorderStroke = BorderStroke(width.dp, real)
}
