// Stand-in for androidx.compose.material3.ColorScheme under the made-up name material.ColorPalette; hands on to the real class.
package material

import androidx.compose.material3.ColorScheme

class ColorPalette(@JvmField val real: ColorScheme) {
    /** onSurfaceVariant, packed */
    @JvmField val mutedColor: Long = real.onSurfaceVariant.value.toLong()

    /** onSurface (a Card's default content colour), packed */
    @JvmField val cardContentColor: Long = real.onSurface.value.toLong()

    /** error, packed */
    @JvmField val error: Long = real.error.value.toLong()

    /** surfaceVariant, packed */
    @JvmField val surfaceVariant: Long = real.surfaceVariant.value.toLong()
}
