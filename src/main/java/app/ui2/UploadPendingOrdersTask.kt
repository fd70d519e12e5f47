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
            orders.map { order -> order.channelId },
            CombinedCallback(hasMorePredicate, onComplete, 0),
            ChannelNameCollector(session, 0),
            ActionLambda(session, 3)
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
