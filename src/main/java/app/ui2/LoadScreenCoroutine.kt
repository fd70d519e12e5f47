/*
 * Runs DistinctChannelsMerger on the Default dispatcher with the policy and both state holders,
 * then publishes its result through the produceState receiver on the calling context.
 */
package app.ui2

import androidx.compose.runtime.ProduceStateScope
import app.iptv.ObservedPolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object LoadScreenCoroutine {


	suspend fun loadScreen(
		policy: ObservedPolicy,
		loadingFlow: P.Y_2<Any?>,
		resultFlow: P.Y_2<Any?>,
		receiver: ProduceStateScope<Any?>
	) {
		@Suppress("UNCHECKED_CAST")
		val r = withContext(Dispatchers.Default, DistinctChannelsMerger(policy, loadingFlow, resultFlow, null) as suspend CoroutineScope.() -> Any?)
		receiver.value = r
	}


}
