// Stand-in for kotlinx.coroutines.flow.StateFlowImpl (MutableStateFlow) under its R8 name Z4.G_2; hands on to the real class.
package Z4

import kotlinx.coroutines.flow.MutableStateFlow

/** A real MutableStateFlow seen through its renamed type. */
class G_2(val flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow {
    /** value = newValue. */
    fun f(newValue: Any?) {
        flow.value = newValue
    }

    /**
     * updateState(expected, new): a null expected value sets the value outright, any other is a
     * compare-and-set; a null value travels as the flow's NULL symbol (a5.c_2.b).
     */
    fun g(expected: Any?, newValue: Any?): Boolean {
        val update = if (newValue === a5.c_2.b) null else newValue
        if (expected == null) {
            flow.value = update
            return true
        }
        return flow.compareAndSet(if (expected === a5.c_2.b) null else expected, update)
    }

    /** g under its readable name. */
    fun updateState(expected: Any?, newValue: Any?): Boolean = g(expected, newValue)

    override fun toString(): String = flow.toString()
}
