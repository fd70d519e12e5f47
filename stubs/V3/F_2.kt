// Stand-in for kotlinx.coroutines.flow.StateFlowImpl (MutableStateFlow) under its R8 name V3.F_2 (the G3 build's name); hands on to the real class.
package V3

import kotlinx.coroutines.flow.MutableStateFlow

/** A real MutableStateFlow seen through its renamed type. */
class F_2(val flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow {
    /** value = newValue. */
    fun g(newValue: Any?) {
        flow.value = newValue
    }

    /** updateState(expected, new): a null expected value sets the value outright, any other is a compare-and-set. */
    fun h(expected: Any?, newValue: Any?): Boolean {
        if (expected == null) {
            flow.value = newValue
            return true
        }
        return flow.compareAndSet(expected, newValue)
    }

    override fun toString(): String = flow.toString()
}
