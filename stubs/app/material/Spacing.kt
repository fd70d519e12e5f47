// Stand-in for androidx.compose.material3.ColorScheme under the made-up name app.material.Spacing; hands on to the real class.
package app.material

import androidx.compose.material3.ColorScheme

class Spacing(@JvmField val real: ColorScheme) {
    /** onSurfaceVariant, packed */
    @JvmField val mutedColor: Long = real.onSurfaceVariant.value.toLong()
}
