// Stand-in for androidx.compose.foundation.lazy.LazyListState under its R8 name A.H_2; hands on to the real class.
package A

import androidx.compose.foundation.lazy.LazyListState

class H_2(@JvmField val real: LazyListState) {
    /** scrollToItem(index) */
    suspend fun i(index: Int) = real.scrollToItem(index)

    override fun equals(other: Any?) = other is H_2 && other.real == real

    override fun hashCode() = real.hashCode()

    companion object {
        /** scrollToItem(index), scrollOffset left at 0 */
        @JvmStatic suspend fun i(state: H_2, index: Int) = state.real.scrollToItem(index)
    }
}
