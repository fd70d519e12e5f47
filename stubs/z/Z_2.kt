// Stand-in for androidx.compose.foundation.layout.PaddingValues (PaddingValuesImpl) under its R8 name z.Z_2; hands on to the real class.
package z

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

open class Z_2(@JvmField val real: PaddingValues) {
    /** PaddingValues(start, top, end, bottom) */
    constructor(start: Float, top: Float, end: Float, bottom: Float) : this(PaddingValues(start.dp, top.dp, end.dp, bottom.dp))

    companion object {
        /** The real PaddingValues behind a stand-in (a real one is returned as it is). */
        @JvmStatic
        fun real(p: Any?): PaddingValues? = if (p is Z_2) p.real else p as PaddingValues?
    }

    override fun equals(other: Any?): Boolean = other is Z_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()
}
