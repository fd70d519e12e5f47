/*
 * Runs one status query: it raises the loading flag, computes the text with ContentLoader on the
 * IO dispatcher and publishes it to the result state. Only then does it lower the flag, so
 * observers never see loading end before the result is set.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.iptv.Repository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Marca el estado de carga, obtiene el texto de [ContentLoader] en el despachador de E/S
 * y lo publica en el estado de resultado.
 */
internal class QueryStatusUpdater(
    private val loadingFlow: MutableState<Boolean>,
    private val repository: Repository,
    private val resultFlow: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        loadingFlow.value = true
        val count = withContext(Dispatchers.IO, ConnectionCheckJob(repository, null) as suspend CoroutineScope.() -> String?)
        resultFlow.value = count
        loadingFlow.value = false
    }
}
