/*
 * Runs mergeCarts on the Default dispatcher with the repository and state holder, then publishes
 * its result through the produceState receiver on the calling context.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object LoadAndPublishCoroutine {


	suspend fun loadAndPublish(
		repository: LibraryIndex,
		stateFlow: MutableState<Any?>,
		receiver: ProduceStateScope<Any?>
	) {
		val r = withContext(Dispatchers.Default) {
			mergeCarts(repository, stateFlow)
		}
		receiver.value = r
	}


}
