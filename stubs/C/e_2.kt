// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (CircleShape) under its R8 name C.e_2 (the G3
// build's name); hands on to the real class.
package C

import androidx.compose.foundation.shape.CircleShape

object e_2 {
    /** CircleShape */
    @JvmField val a: F.d_2 = F.d_2(CircleShape)
}
