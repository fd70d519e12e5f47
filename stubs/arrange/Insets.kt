// Stand-in for androidx.compose.foundation.layout.PaddingValues(start, top, end, bottom) under the made-up name arrange.Insets; hands on to the real class.
package arrange

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

class Insets(start: Float, top: Float, end: Float, bottom: Float) : z.X_2(PaddingValues(start.dp, top.dp, end.dp, bottom.dp))
