// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow under its R8 name Z4.s_2; hands on to the real class.
package Z4

import kotlinx.coroutines.flow.StateFlow

/** The read-only view of a state flow (asStateFlow). */
class s_2(val flow: StateFlow<Any?>) : StateFlow<Any?> by flow {
    override fun toString(): String = flow.toString()
}
