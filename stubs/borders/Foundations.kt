// Stand-in for androidx.compose.foundation's BorderStroke(width, color) and LazyColumn under the made-up name
// borders.Foundations; hands on to the real classes.
package borders

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import strokes.BorderStrokeData

object Foundations {
    /** BorderStroke(width.dp, Color(color)) */
    @JvmStatic fun stroke(width: Float, color: Long): BorderStrokeData =
        BorderStrokeData(BorderStroke(width.dp, Color(color.toULong())))

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content); A.i.column hands on to it */
    @JvmStatic fun lazyColumn(modifier: b0.q_2?, state: Any?, contentPadding: z.X_2?, reverseLayout: Boolean,
            verticalArrangement: Any?, horizontalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean,
            content: Any?, composer: P.p_2, changed: Int, defaults: Int) =
        A.i.column(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
            userScrollEnabled, content, composer, changed, defaults)
}
