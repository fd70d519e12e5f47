// Stand-in for androidx.compose.material3.Typography under the made-up name app.material.AppTheme; hands on to the real class.
package app.material

import androidx.compose.material3.Typography

class AppTheme(@JvmField val real: Typography) {
    /** titleLarge, the style the button glyphs are drawn in */
    @JvmField val iconStyle = real.titleLarge
}
