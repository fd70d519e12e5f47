/*
 * One try of a provider action on one source, installed in the coroutine context while the action
 * runs. The provider calls record on it whether a call answered (started), whether a play call
 * began (finished), and the last failed call (state), which SourceResolver reads to decide on a
 * retry.
 */
package portal

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** Whether SourceResolver accepts an action's result. */
typealias Transform = (Any?) -> Boolean

class PortalAutomaticAttempt internal constructor(
    val source: ServerSource,
    internal val resolver: SourceResolver,
    val allowed: () -> Boolean,
) : AbstractCoroutineContextElement(PortalAutomaticAttempt) {
    companion object Key : CoroutineContext.Key<PortalAutomaticAttempt>

    @Volatile
    var started: Boolean = false

    @Volatile
    var finished: Boolean = false

    @Volatile
    var state: FailedProviderCall? = null
}

/** A provider call that failed during an attempt. */
class FailedProviderCall(val methodName: String)
