// Stand-in for androidx.compose.ui.text.font.FontListFontFamily under its R8 name O0.r_2; hands on to the real class.
package O0

import androidx.compose.ui.text.font.FontFamily

/** FontFamily(fonts) */
class r_2(fonts: List<*>) {
    @JvmField
    val real: FontFamily = FontFamily(fonts.map { (it as C_2).real })
}
