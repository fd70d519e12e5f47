// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under its R8 name F.e_2; hands on to the real class.
package F

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    /** RoundedCornerShape(size) */
    @JvmStatic fun a(size: Float): d_2 = d_2(RoundedCornerShape(size.dp))
}
