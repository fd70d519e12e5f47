// Stand-in for androidx.compose.material3.NavigationRailItemColors under its R8 name M.Q0_2; hands on to the real class.
package M

import androidx.compose.material3.NavigationRailItemColors
import androidx.compose.ui.graphics.Color

/** NavigationRailItemColors(selectedIconColor, selectedTextColor, selectedIndicatorColor, unselectedIconColor, unselectedTextColor, disabledIconColor, disabledTextColor) */
class Q0_2(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long, @JvmField val e: Long, @JvmField val f: Long, @JvmField val g: Long) {
    @JvmField
    val real = NavigationRailItemColors(c(a), c(b), c(c), c(d), c(e), c(f), c(g))

    private fun c(v: Long) = Color(v.toULong())
}
