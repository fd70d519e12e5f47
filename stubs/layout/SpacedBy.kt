// Stand-in for androidx.compose.foundation.layout.Arrangement.spacedBy(space) under the made-up name layout.SpacedBy; hands on to the real class.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

class SpacedBy(space: Float) : z.c_2(Arrangement.spacedBy(space.dp))
