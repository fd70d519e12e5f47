/*
 * Calls i on the given repository with 0 when invoked.
 */
package app.ui2

import kotlinx.coroutines.CoroutineScope

class InitTask(private val repository: A.H_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        A.H_2.i(repository, 0)
    }
}
