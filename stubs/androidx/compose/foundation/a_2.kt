// Stand-in for androidx.compose.foundation.BackgroundKt (and ClickableKt, merged under the same name in the G3 build) under
// its R8 name androidx.compose.foundation.a_2; hands on to the real classes.
package androidx.compose.foundation

import androidx.compose.foundation.clickable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import b0.q_2

object a_2 {
    /** background(color, shape) */
    @JvmStatic fun a(modifier: q_2?, color: Long, shape: Any?): q_2 =
        q_2.of(q_2.orEmpty(modifier).background(Color(color.toULong()), F.d_2.real(shape) ?: RectangleShape))

    /** background(color, shape), under the G3 build's name */
    @JvmStatic fun b(modifier: q_2?, color: Long, shape: Any?): q_2 = a(modifier, color, shape)

    /** clickable(enabled, onClickLabel, role, onClick); bit 0 of mask leaves enabled, bit 1 the label, bit 2 the role at its default */
    @JvmStatic fun e(modifier: q_2?, enabled: Boolean, onClickLabel: String?, onClick: Any, mask: Int): q_2 =
        q_2.of(q_2.orEmpty(modifier).clickable(if (mask and 1 != 0) true else enabled, if (mask and 2 != 0) null else onClickLabel) {
            (onClick as kotlin.jvm.functions.Function0<*>).invoke()
        })
}
