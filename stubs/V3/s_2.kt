// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow under its R8 name V3.s_2 (the G3 build's name); hands on to
// the real class.
package V3

import kotlinx.coroutines.flow.StateFlow

/** The read-only view of a state flow (asStateFlow). */
class s_2(val flow: StateFlow<Any?>) : StateFlow<Any?> by flow {
    override fun toString(): String = flow.toString()
}
