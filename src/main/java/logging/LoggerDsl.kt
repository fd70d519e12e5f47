package logging

/**
 * Check run around each portal call of a connection; it throws when the connection's owner scope
 * no longer holds, so a stale call stops before or right after the network.
 */
fun interface LoggerDsl {
    operator fun invoke()
}
