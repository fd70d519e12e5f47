/*
 * When enabled, hands scope a WatchStateCollector sharing this clock and state; otherwise it does
 * nothing.
 */
package app.player

class StartWatchCollector(
    private val enabled: Boolean,
    private val clock: MutableLong,
    private val state: EventCallback
) {

    suspend fun run(scope: Scope) {
        if (enabled) {
            scope.collectWith(WatchStateCollector(clock, state))
        }
    }
}
