// Stand-in for androidx.compose.foundation.layout.PaddingValuesImpl under its R8 name z.Z_2; hands on to the real class.
package z

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

class Z_2(real: PaddingValues) : X_2(real) {
    /** PaddingValues(start, top, end, bottom) */
    constructor(start: Float, top: Float, end: Float, bottom: Float) : this(PaddingValues(start.dp, top.dp, end.dp, bottom.dp))
}
