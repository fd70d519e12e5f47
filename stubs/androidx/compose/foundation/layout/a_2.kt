// Stand-in for androidx.compose.foundation.layout.PaddingKt (with AspectRatioKt) under its R8 name androidx.compose.foundation.layout.a_2; hands on to the real class.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.dp
import b0.q_2

object a_2 {
    private fun m(x: q_2?) = q_2.orEmpty(x)
    private fun d(v: Float, unset: Boolean) = if (unset) 0.dp else v.dp

    /** padding(all) */
    @JvmStatic fun h(modifier: q_2?, all: Float): q_2 = q_2.of(m(modifier).padding(all.dp))

    /** padding(horizontal, vertical) */
    @JvmStatic fun i(modifier: q_2?, horizontal: Float, vertical: Float): q_2 =
        q_2.of(m(modifier).padding(horizontal.dp, vertical.dp))

    /** padding(horizontal, vertical); bit 0 of mask leaves horizontal at 0, bit 1 vertical */
    @JvmStatic fun j(modifier: q_2?, horizontal: Float, vertical: Float, mask: Int): q_2 =
        q_2.of(m(modifier).padding(d(horizontal, mask and 1 != 0), d(vertical, mask and 2 != 0)))

    /** padding(start, top, end, bottom) */
    @JvmStatic fun k(modifier: q_2?, start: Float, top: Float, end: Float, bottom: Float): q_2 =
        q_2.of(m(modifier).padding(start.dp, top.dp, end.dp, bottom.dp))

    /** padding(start, top, end, bottom); mask bits 0-3 leave a side at 0 */
    @JvmStatic fun k(modifier: q_2?, start: Float, top: Float, end: Float, bottom: Float, mask: Int): q_2 =
        q_2.of(m(modifier).padding(d(start, mask and 1 != 0), d(top, mask and 2 != 0), d(end, mask and 4 != 0), d(bottom, mask and 8 != 0)))

    /** absolutePadding(left, top, right, bottom); mask bits 0-3 leave a side at 0 */
    @JvmStatic fun l(modifier: q_2?, left: Float, top: Float, right: Float, bottom: Float, mask: Int): q_2 =
        q_2.of(m(modifier).absolutePadding(d(left, mask and 1 != 0), d(top, mask and 2 != 0), d(right, mask and 4 != 0), d(bottom, mask and 8 != 0)))

    /** padding(paddingValues) */
    @JvmStatic fun g(modifier: q_2?, paddingValues: z.X_2): q_2 = q_2.of(m(modifier).padding(paddingValues.real))

    /** aspectRatio(ratio) */
    @JvmStatic fun d(modifier: q_2?, ratio: Float): q_2 = q_2.of(m(modifier).aspectRatio(ratio))

    /** PaddingValues(start, top, end, bottom) with top left out: bit 1 of mask */
    @JvmStatic fun c(start: Float, end: Float, bottom: Float, mask: Int): z.Z_2 = z.Z_2(start, 0f, end, bottom)

    /** PaddingValues(horizontal, vertical); bit 0 of mask leaves horizontal at 0, bit 1 vertical */
    @JvmStatic fun a(mask: Int, horizontal: Float): z.Z_2 =
        z.Z_2(PaddingValues(horizontal = d(horizontal, mask and 1 != 0)))
}
