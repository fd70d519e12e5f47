// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape under the made-up name shapes.RoundedShape; hands on
// to the real class (it is a Shape, so library calls and F.d_2.real take it as it is).
package shapes

import androidx.compose.ui.graphics.Shape

class RoundedShape(@JvmField val real: Shape) : Shape by real
