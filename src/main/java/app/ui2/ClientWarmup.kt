/*
 * Calls i(0) on the given client and returns once it completes.
 */
package app.ui2

internal suspend fun clientWarmup(client: B.C_2) {
    client.i(0)
}

/** clientWarmup(client) as a launch block (the scope it gets is not read); completion is not kept. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class ClientWarmup(private val client: B.C_2, completion: kotlin.coroutines.Continuation<Any?>?) :
    (Any?, kotlin.coroutines.Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        (::clientWarmup as (B.C_2, kotlin.coroutines.Continuation<Any?>) -> Any?)(client, continuation)
}
