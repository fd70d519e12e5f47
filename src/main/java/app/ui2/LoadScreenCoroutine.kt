/*
 * Runs distinctChannelsMerger on the Default dispatcher with the policy and both state holders,
 * then publishes its result through the produceState receiver on the calling context.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import app.iptv.ObservedPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object LoadScreenCoroutine {


	suspend fun loadScreen(
		policy: ObservedPolicy,
		loadingFlow: MutableState<Any?>,
		resultFlow: MutableState<Any?>,
		receiver: ProduceStateScope<Any?>
	) {
		val r = withContext(Dispatchers.Default) {
			distinctChannelsMerger(policy, loadingFlow, resultFlow)
		}
		receiver.value = r
	}


}
