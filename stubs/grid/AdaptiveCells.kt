// Stand-in for androidx.compose.foundation.lazy.grid.GridCells.Adaptive(minSize) under the made-up name grid.AdaptiveCells; hands on to the real class.
package grid

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.dp

class AdaptiveCells(minSize: Float) {
    @JvmField val real: GridCells = GridCells.Adaptive(minSize.dp)
}
