// Stand-in for androidx.compose.foundation.BorderStrokeKt (BorderStroke(width, color)) under the made-up name
// borders.Foundations; hands on to the real class.
package borders

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import strokes.BorderStrokeData

object Foundations {
    /** BorderStroke(width.dp, Color(color)) */
    @JvmStatic fun stroke(width: Float, color: Long): BorderStrokeData =
        BorderStrokeData(BorderStroke(width.dp, Color(color.toULong())))
}
