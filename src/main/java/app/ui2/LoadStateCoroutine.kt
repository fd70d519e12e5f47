/*
 * Produce-state block that runs LoadLibraryCoroutine for the given title on the IO dispatcher and stores
 * whatever it returns, null included, as the state value.
 */
package app.ui2

import androidx.compose.runtime.ProduceStateScope
import app.iptv.Title
import co.privinor.iptv.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadStateCoroutine(val app: App, val target: Title) : suspend (ProduceStateScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<Any?>) {
        @Suppress("UNCHECKED_CAST")
        scope.value = withContext(Dispatchers.IO, LoadLibraryCoroutine(app, target, null) as suspend CoroutineScope.() -> Any?)
    }
}
