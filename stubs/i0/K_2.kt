// Stand-in for androidx.compose.ui.graphics.ColorKt (with RectangleShapeKt and the Paint enum helpers) under its R8 name i0.K_2; hands on to the real classes.
package i0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb

object K_2 {
    /** RectangleShape */
    @JvmField val a_3: Shape = RectangleShape

    /** Color(0xAARRGGBB), as the packed Color value */
    @JvmStatic fun d(argb: Long): Long = Color(argb).value.toLong()

    /** BlendMode == BlendMode */
    @JvmStatic fun o(a: Int, b: Int): Boolean = a == b

    /** BlendMode.toPorterDuffMode() */
    @JvmStatic fun G(blendMode: Int): android.graphics.PorterDuff.Mode = porterDuff.getOrElse(blendMode) { android.graphics.PorterDuff.Mode.SRC_OVER }

    /** Color.toArgb() */
    @JvmStatic fun D(color: Long): Int = Color(color.toULong()).toArgb()

    /** FilterQuality == FilterQuality */
    @JvmStatic fun q(a: Int, b: Int): Boolean = a == b

    /** StrokeCap == StrokeCap */
    @JvmStatic fun r(a: Int, b: Int): Boolean = a == b

    /** StrokeJoin == StrokeJoin */
    @JvmStatic fun s(a: Int, b: Int): Boolean = a == b

    /** PorterDuff modes in BlendMode value order (Clear = 0 to Lighten = 17); the rest draw as SRC_OVER. */
    private val porterDuff = listOf("CLEAR", "SRC", "DST", "SRC_OVER", "DST_OVER", "SRC_IN", "DST_IN", "SRC_OUT", "DST_OUT",
        "SRC_ATOP", "DST_ATOP", "XOR", "ADD", "MULTIPLY", "SCREEN", "OVERLAY", "DARKEN", "LIGHTEN"
    ).map { android.graphics.PorterDuff.Mode.valueOf(it) }
}
