// Stand-in for androidx.compose.foundation.layout.Arrangement.spacedBy(space) under the made-up name arrange.SpacedArrangement; hands on to the real class.
package arrange

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

class SpacedArrangement(space: Float) : z.c_2(Arrangement.spacedBy(space.dp))
