/*
 * Invoking it suspends through the target clock's pause for delayMillis.
 */
package app.polling

class DelayedAction(private val target: ToggleTarget, private val delayMillis: Long) {

    suspend operator fun invoke() {
        target.clock.pause(delayMillis)
    }
}
