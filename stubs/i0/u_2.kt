// Stand-in for androidx.compose.ui.graphics.Color (its Companion constants and copy) under its R8 name i0.u_2; hands on to the real class.
package i0

import androidx.compose.ui.graphics.Color

object u_2 {
    @JvmField val a: Long = Color.Black.value.toLong()
    @JvmField val b: Long = Color.DarkGray.value.toLong()
    @JvmField val c: Long = Color.Gray.value.toLong()
    @JvmField val d: Long = Color.LightGray.value.toLong()
    @JvmField val e: Long = Color.White.value.toLong()
    @JvmField val f: Long = Color.Transparent.value.toLong()
    @JvmField val g: Long = Color.Unspecified.value.toLong()

    /** color.copy(alpha = alpha) */
    @JvmStatic fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
