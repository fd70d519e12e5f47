package throttle

import kotlinx.coroutines.Dispatchers

/** Runs at most parallelism requests at once: work is dispatched on context. */
class RequestLimiter(parallelism: Int) {
    val context = Dispatchers.IO.limitedParallelism(parallelism)
}
