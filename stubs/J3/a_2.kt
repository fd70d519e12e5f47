// Stand-in for androidx.compose.ui.draw.ClipKt under its R8 name J3.a_2 (the G3 build's name); hands on to the real class.
package J3

import androidx.compose.ui.draw.clip
import b0.q_2

object a_2 {
    /** Modifier.clip(shape) */
    @JvmStatic fun s(modifier: q_2?, shape: Any?): q_2 = q_2.of(q_2.orEmpty(modifier).clip(F.d_2.real(shape)))
}
