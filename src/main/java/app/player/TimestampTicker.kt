/*
 * Sets the receiver's value to the current time every 30 seconds until cancelled, first after one
 * wait.
 */
package app.player

import kotlinx.coroutines.delay

private suspend fun M.p0_2<Long>.tickTimestamps() {
    while (true) {
        delay(30_000L)
        value = System.currentTimeMillis()
    }
}
