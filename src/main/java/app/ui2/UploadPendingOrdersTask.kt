/*
 * Passes the orders' channel ids to runSingleFlight and ignores ordinary failures while letting
 * cancellation propagate. The loading flag is always cleared afterwards.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.iptv.ActionLambda
import app.iptv.ChannelOption
import app.iptv.FavoritesStore
import java.util.concurrent.CancellationException

suspend fun uploadPendingOrders(
    runner: SingleFlightRunner,
    orders: ArrayList<ChannelOption>,
    hasMorePredicate: () -> Boolean,
    onComplete: () -> Unit,
    session: FavoritesStore,
    loadingState: MutableState<Boolean>,
    retryCounter: MutableIntState
) {
    try {
        runner.runSingleFlight(
            ArrayList(orders.map { order -> order.channelId }),
            CombinedCallback(hasMorePredicate, onComplete, 0),
            { ChannelNameCollector(session, 0).b() as Set<String> },
            { ActionLambda(session, 3).invoke(it) }
        )
    } catch (error: CancellationException) {
        throw error
    } catch (_: Exception) {
        // Failures are ignored; the state below is still updated.
    } finally {
        loadingState.value = false
        // The predicate is checked again after the run, so each call that leaves work remaining
        // adds one to the counter, for example 2 becomes 3.
        if (hasMorePredicate()) retryCounter.intValue = retryCounter.intValue + 1
    }
}

/**
 * The runner's check: true while [hasMore] holds; when it no longer does, [onComplete] runs and the
 * check answers false. Kind 0 is the only one built.
 */
class CombinedCallback(
    private val hasMore: () -> Boolean,
    private val onComplete: () -> Unit,
    private val kind: Int,
) : () -> Boolean {
    override fun invoke(): Boolean {
        if (hasMore()) return true
        onComplete()
        return false
    }
}

/** The upload as the coroutine block PlaybackActionHandler launches. */
class UploadPendingOrdersTask(
    private val runner: SingleFlightRunner,
    private val orders: ArrayList<*>,
    private val onComplete: () -> Any?,
    private val hasMorePredicate: () -> Boolean,
    private val session: FavoritesStore,
    private val loadingState: MutableState<Boolean>,
    private val retryCounter: MutableIntState,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run() = uploadPendingOrders(
        runner, orders as ArrayList<ChannelOption>, hasMorePredicate, { onComplete() }, session, loadingState, retryCounter
    )
}
