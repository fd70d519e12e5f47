/*
 * Producer block that fills its state with the value that ValueLoadBlock computes from dataSource
 * and stateHolder on the Default dispatcher.
 */
package app.player

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ValueLoadCoroutine(
    private val dataSource: FamilyCatalog,
    private val stateHolder: MutableState<*>,
) : suspend (ProduceStateScope<Any?>) -> Unit {
    override suspend fun invoke(resultState: ProduceStateScope<Any?>) {
        // The value is assigned once, when the block completes.
        resultState.value = withContext(
            Dispatchers.Default,
            ValueLoadBlock(dataSource, stateHolder),
        )
    }
}
