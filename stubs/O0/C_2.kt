// Stand-in for androidx.compose.ui.text.font.Font (an R8-merged font entry) under its R8 name O0.C_2; hands on to the real class.
package O0

import androidx.compose.ui.text.font.DeviceFontFamilyName
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle

/** A font of the device's sans-serif family with the given weight and style (resource 0 names no font file). */
class C_2(weight: z_2, resId: Int, variationSettings: y_2, style: Int) {
    @JvmField
    val real = Font(DeviceFontFamilyName("sans-serif"), weight.real, if (style == 1) FontStyle.Italic else FontStyle.Normal, variationSettings.real)
}
