// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under the made-up name shapes.RoundedShapes; hands
// on to the real class.
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object RoundedShapes {
    /** RoundedCornerShape(size.dp) */
    @JvmStatic fun ofDp(size: Int): RoundedShape = RoundedShape(RoundedCornerShape(size.dp))
}
