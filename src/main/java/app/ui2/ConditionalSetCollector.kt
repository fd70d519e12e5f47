/*
 * Under the mutex, returns the supplied values as a set, or null if the condition fails before or
 * after reading them.
 */
package app.ui2

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

private suspend fun conditionalSetCollector(
    lock: Mutex,
    checkCondition: () -> Boolean,
    valueSupplier: () -> Iterable<String>,
): Set<String>? = lock.withLock {
    if (!checkCondition()) return@withLock null
    val candidates = valueSupplier().toSet()
    if (!checkCondition()) return@withLock null
    candidates
}
