/*
 * Runs a key-filtering pass on the IO dispatcher, at most one per instance at a time: an atomic
 * flag rejects overlapping calls, and the mutex serializes the work itself.
 */
package app.ui2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean

class SingleFlightRunner {
    private val context = Dispatchers.IO
    private val mutex = Mutex()
    /**
     * True only while a call is active; the finally block clears it even if the pass throws or is
     * cancelled.
     */
    private val running = AtomicBoolean(false)

    suspend fun runSingleFlight(
        keys: ArrayList<String>,
        checkCondition: () -> Boolean,
        valueSupplier: () -> Set<String>,
        sink: (String) -> Unit,
    ): Boolean {
        // A call made while another run is in progress returns false at once.
        if (!running.compareAndSet(false, true)) return false
        return try {
            withContext(context) {
                mutex.withLock {
                    if (!checkCondition()) return@withLock false
                    val previous = valueSupplier()
                    if (!checkCondition()) return@withLock false
                    // Duplicates are dropped, so each key reaches sink at most once per call.
                    val snapshot = keys.distinct()
                    // If any key is already in previous, only present keys are sent; otherwise
                    // only absent ones are.
                    val batchChanged = snapshot.any { it in previous }
                    for (key in snapshot) {
                        if (!checkCondition()) return@withLock false
                        if ((key in previous) == batchChanged) sink(key)
                    }
                    // A failure after the last key still makes the call return false.
                    checkCondition()
                }
            }
        } finally {
            running.set(false)
        }
    }
}
