// Stand-in for the produceState form that R8 merged under P.d_2 (T, U, V): the producer runs with the
// scope (seen as P.k0_2 and W4.v_2) and the value it returns becomes the state's value; a producer that
// sets the value itself returns Unit, which leaves the value as it set it.
@file:JvmName("ProducedValue")

package P

import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST")
fun producer(block: Any?): suspend ProduceStateScope<Any?>.() -> Unit = {
    val scope = k0_2(this)
    val result = suspendCoroutineUninterceptedOrReturn<Any?> { c -> (block as (Any?, Continuation<Any?>) -> Any?)(scope, c) }
    if (result !== Unit) value = result
}
