// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned (Arrangement.spacedBy(space)) under its R8 name z.g; hands on to the real class.
package z

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

class g(space: Float) : c_2(Arrangement.spacedBy(space.dp))
