// Stand-in for androidx.compose.ui.graphics.Color (its White and copy) under the made-up name app.graphics.ColorOps; hands on to the real class.
package app.graphics

import androidx.compose.ui.graphics.Color

object ColorOps {
    /** Color.White, packed */
    @JvmField val BASE_COLOR: Long = Color.White.value.toLong()

    /** color.copy(alpha = alpha), packed */
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
