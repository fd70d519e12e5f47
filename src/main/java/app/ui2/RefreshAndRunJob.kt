/*
 * Performs a one-shot UI step: a scroll whose target depends on how many plans exist, then, only
 * when downloads are enabled, a navigation deferred until the next frame.
 */
package app.ui2

import androidx.compose.runtime.withFrameNanos
import app.iptv.BillingPlan
import co.privinor.iptv.App
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import A.H_2 as ChannelRepository
import g0.n_2 as Navigator

/**
 * Moves [account] to position 2 when more than one plan is listed, else to
 * position 1. When the app's download setting is enabled, it then waits for a
 * frame and calls [callback], ignoring any failure it throws.
 */
class RefreshAndRunJob(
    private val account: ChannelRepository,
    private val plans: List<BillingPlan>,
    private val app: App,
    private val callback: Navigator,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // For example, three plans give index 2, while a single plan or an empty list gives index
        // 1.
        val token = if (plans.size > 1) 2 else 1
        account.i(token)
        if (!app.downloadConfig.tvDevice) return
        // Wait for the next frame before calling back.
        withFrameNanos { }
        try {
            callback.b()
        } catch (e: Throwable) {
            // Ignored.
        }
    }
}
