/*
 * Repeatedly reads a session snapshot and calls markActivity on the shared clock and state
 * whenever any item is active or waiting.
 */
package app.player

import app.playback.markActivity

class WatchStateCollector(
    private val clock: MutableLong,
    private val state: EventCallback
) {

    suspend fun run(session: Session) {
        // The loop has no exit condition, so run returns only through an exception.
        while (true) {
            val playbackState = session.snapshot(ReadMode.Initial)
            if (playbackState.items.any { item -> item.isActive || item.isWaiting }) {
                markActivity(clock, state)
            }
        }
    }
}
