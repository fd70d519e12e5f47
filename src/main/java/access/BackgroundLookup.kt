package access

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** Marks a coroutine that runs a background metadata lookup: App.resolveMetadata makes no remote call inside one. */
class BackgroundLookup : AbstractCoroutineContextElement(BackgroundLookup) {
    companion object Key : CoroutineContext.Key<BackgroundLookup>
}
