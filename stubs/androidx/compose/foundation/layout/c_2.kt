// Stand-in for androidx.compose.foundation.layout.SizeKt under its R8 name androidx.compose.foundation.layout.c_2; hands on to the real class.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import b0.q_2

object c_2 {
    /** Modifier.fillMaxSize() */
    @JvmField
    val c: q_2 = q_2.of(androidx.compose.ui.Modifier.fillMaxSize())

    private fun m(x: q_2?) = q_2.orEmpty(x)
    private fun dp(v: Float, unset: Boolean) = if (unset) Dp.Unspecified else v.dp

    /** fillMaxHeight(fraction) */
    @JvmStatic fun c(modifier: q_2?, fraction: Float): q_2 = q_2.of(m(modifier).fillMaxHeight(fraction))

    /** fillMaxSize(fraction) */
    @JvmStatic fun e(modifier: q_2?, fraction: Float): q_2 = q_2.of(m(modifier).fillMaxSize(fraction))

    /** fillMaxWidth(fraction) */
    @JvmStatic fun f(modifier: q_2?, fraction: Float): q_2 = q_2.of(m(modifier).fillMaxWidth(fraction))

    /** height(height) */
    @JvmStatic fun g(modifier: q_2?, height: Float): q_2 = q_2.of(m(modifier).height(height.dp))

    /** heightIn(min, max); bit 0 of mask leaves min unset, bit 1 max */
    @JvmStatic fun i(modifier: q_2?, min: Float, max: Float, mask: Int): q_2 =
        q_2.of(m(modifier).heightIn(dp(min, mask and 1 != 0), dp(max, mask and 2 != 0)))

    /** widthIn(min, max); bit 0 of mask leaves min unset, bit 1 max */
    @JvmStatic fun s(modifier: q_2?, min: Float, max: Float, mask: Int): q_2 =
        q_2.of(m(modifier).widthIn(dp(min, mask and 1 != 0), dp(max, mask and 2 != 0)))

    /** sizeIn(minWidth = ..., maxWidth = ...) as widthIn with a mask, for the other builds' calls */
    @JvmStatic fun h(modifier: q_2?, min: Float, max: Float, mask: Int): q_2 = s(modifier, min, max, mask)

    /** widthIn(min, max) */
    @JvmStatic fun r(modifier: q_2?, min: Float, max: Float): q_2 = q_2.of(m(modifier).widthIn(min.dp, max.dp))

    /** size(size) */
    @JvmStatic fun m(modifier: q_2?, size: Float): q_2 = q_2.of(m(modifier).size(size.dp))

    /** size(size) */
    @JvmStatic fun l(modifier: q_2?, size: Float): q_2 = m(modifier, size)

    /** size(width, height) */
    @JvmStatic fun n(modifier: q_2?, width: Float, height: Float): q_2 = q_2.of(m(modifier).size(width.dp, height.dp))

    /** width(width) */
    @JvmStatic fun q(modifier: q_2?, width: Float): q_2 = q_2.of(m(modifier).width(width.dp))

    /** wrapContentHeight() */
    @JvmStatic fun v(modifier: q_2?): q_2 = q_2.of(m(modifier).wrapContentHeight())

    /** wrapContentWidth() */
    @JvmStatic fun t(modifier: q_2?): q_2 = q_2.of(m(modifier).wrapContentWidth())

    /** widthIn(min, max) with a mask, as s, for SearchUiKt's calls */
    @JvmStatic fun q(modifier: q_2?, min: Float, max: Float, mask: Int): q_2 = s(modifier, min, max, mask)
}
