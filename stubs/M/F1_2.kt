// Stand-in for androidx.compose.material3.Shapes under its R8 name M.F1_2; hands on to the real class.
package M

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.Shapes

class F1_2(@JvmField val real: Shapes) {
    /** Shapes(small, medium, large, extraLarge), extraSmall left at its default (mask 1) */
    constructor(small: Any?, medium: Any?, large: Any?, extraLarge: Any?, mask: Int) : this(
        Shapes(small = s(small), medium = s(medium), large = s(large), extraLarge = s(extraLarge))
    )

    @JvmField val a = F.d_2(real.extraSmall)
    @JvmField val b = F.d_2(real.small)
    @JvmField val c = F.d_2(real.medium)
    @JvmField val d = F.d_2(real.large)
    @JvmField val e = F.d_2(real.extraLarge)

    override fun equals(other: Any?): Boolean = other is F1_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()

    private companion object {
        fun s(shape: Any?): CornerBasedShape = F.d_2.real(shape) as CornerBasedShape
    }
}
