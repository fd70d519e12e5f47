// Stand-in for androidx.compose.material3.Typography under its R8 name M.X1_2; hands on to the real class.
package M

import J0.K_2
import androidx.compose.material3.Typography

open class X1_2(@JvmField val real: Typography) {
    @JvmField val a = K_2(real.displayLarge)
    @JvmField val b = K_2(real.displayMedium)
    @JvmField val c = K_2(real.displaySmall)
    @JvmField val d = K_2(real.headlineLarge)
    @JvmField val e = K_2(real.headlineMedium)
    @JvmField val f = K_2(real.headlineSmall)
    @JvmField val g = K_2(real.titleLarge)
    @JvmField val h = K_2(real.titleMedium)
    @JvmField val i = K_2(real.titleSmall)
    @JvmField val j = K_2(real.bodyLarge)
    @JvmField val k = K_2(real.bodyMedium)
    @JvmField val l = K_2(real.bodySmall)
    @JvmField val m = K_2(real.labelLarge)
    @JvmField val n = K_2(real.labelMedium)
    @JvmField val o = K_2(real.labelSmall)

    override fun equals(other: Any?): Boolean = other is X1_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()
}
