// Stand-in for androidx.compose.foundation.lazy.grid.GridItemSpan (boxed) under its R8 name B.d_2; hands on to the real class.
package B

import androidx.compose.foundation.lazy.grid.GridItemSpan

/** A GridItemSpan by its packed value, whose low 32 bits are the line span. */
class d_2(@JvmField val packed: Long) {
    /** The real GridItemSpan */
    fun real(): GridItemSpan = GridItemSpan(packed.toInt())
}
