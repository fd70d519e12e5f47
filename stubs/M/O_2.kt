// Stand-in for androidx.compose.material3.ChipColors under its R8 name M.O_2; hands on to the real class.
package M

import androidx.compose.material3.ChipColors
import androidx.compose.ui.graphics.Color

/** ChipColors(containerColor, labelColor, leadingIconContentColor, trailingIconContentColor, disabledContainerColor, disabledLabelColor, disabledLeadingIconContentColor, disabledTrailingIconContentColor) */
class O_2(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long, @JvmField val e: Long, @JvmField val f: Long, @JvmField val g: Long, @JvmField val h: Long) {
    @JvmField
    val real = ChipColors(c(a), c(b), c(c), c(d), c(e), c(f), c(g), c(h))

    private fun c(v: Long) = Color(v.toULong())

    companion object {
        @JvmStatic
        fun of(r: ChipColors) = O_2(
            r.containerColor.value.toLong(), r.labelColor.value.toLong(), r.leadingIconContentColor.value.toLong(),
            r.trailingIconContentColor.value.toLong(), r.disabledContainerColor.value.toLong(), r.disabledLabelColor.value.toLong(),
            r.disabledLeadingIconContentColor.value.toLong(), r.disabledTrailingIconContentColor.value.toLong()
        )
    }
}
