// Stand-in for androidx.compose.foundation.layout.PaddingValues under its R8 name z.X_2; hands on to the real class.
package z

import androidx.compose.foundation.layout.PaddingValues

open class X_2(@JvmField val real: PaddingValues) {
    override fun equals(other: Any?): Boolean = other is X_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()

    companion object {
        /** The real PaddingValues behind a stand-in (a real one, or null, is returned as it is). */
        @JvmStatic
        fun real(p: Any?): PaddingValues? = if (p is X_2) p.real else p as PaddingValues?
    }
}
