// Stand-in for androidx.compose.foundation.layout.BoxWithConstraintsScope under its R8 name z.r_2; hands on to the real class.
package z

import androidx.compose.foundation.layout.BoxWithConstraintsScope

class r_2(@JvmField val real: BoxWithConstraintsScope) {
    /** maxWidth, in dp */
    fun a(): Float = real.maxWidth.value

    override fun equals(other: Any?): Boolean = other is r_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()
}
