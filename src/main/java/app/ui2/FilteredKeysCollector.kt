/*
 * Under the mutex, sends a deduplicated selection of keys to sink, chosen against a supplied
 * previous set, and returns false whenever the condition fails.
 */
package app.ui2

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

private suspend fun filteredKeysCollector(
    lock: Mutex,
    checkCondition: () -> Boolean,
    valueSupplier: () -> Set<String>,
    keys: ArrayList<String>,
    sink: (String) -> Unit,
): Boolean = lock.withLock {
    if (!checkCondition()) return@withLock false
    val previous = valueSupplier()
    if (!checkCondition()) return@withLock false
    val keysCopy = keys.distinct()
    // If any key is already present, only present keys are passed on; otherwise only absent ones.
    val batchChanged = keysCopy.any { it in previous }
    for (key in keysCopy) {
        if (!checkCondition()) return@withLock false
        // Example: with keys [a, b, a] and previous {b}, batchChanged is true, so only b reaches
        // sink.
        if ((key in previous) == batchChanged) sink(key)
    }
    // The result is the condition's value after the loop, so a late failure still returns false.
    checkCondition()
}
