// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridState under its R8 name B.C_2; hands on to the real class.
package B

import androidx.compose.foundation.lazy.grid.LazyGridState

class C_2(@JvmField val real: LazyGridState) : app.view.ViewController {
    /** scrollToItem(index) */
    suspend fun i(index: Int) = real.scrollToItem(index)

    override fun equals(other: Any?) = other is C_2 && other.real == real

    override fun hashCode() = real.hashCode()

    companion object {
        /** scrollToItem(index), scrollOffset left at 0 */
        @JvmStatic suspend fun i(state: C_2, index: Int) = state.real.scrollToItem(index)
    }

    /** interactionSource */
    @JvmField val source: androidx.compose.foundation.interaction.InteractionSource = real.interactionSource
}
