/*
 * Calls sleepBetween on the target clock, with delayMillis as the first argument when reversed and
 * as the second otherwise; the other argument is 0.
 */
package app.polling

class PeriodicToggle(
    private val reversed: Boolean,
    private val target: ToggleTarget,
    private val delayMillis: Long
) {
    suspend fun run() {
        when {
            reversed -> target.clock.sleepBetween(delayMillis, 0)
            else -> target.clock.sleepBetween(0, delayMillis)
        }
    }
}
