// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridSpanKt (GridItemSpan) under its R8 name w5.d_2; hands on to the real class.
package w5

import androidx.compose.foundation.lazy.grid.GridItemSpan

object d_2 {
    /** GridItemSpan(currentLineSpan), packed as B.d_2 reads it (the line span in the low 32 bits) */
    @JvmStatic fun a(currentLineSpan: Int): Long = GridItemSpan(currentLineSpan).currentLineSpan.toLong()
}
