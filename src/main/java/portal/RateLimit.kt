package portal

/**
 * One reading of the clocks a provider cooldown is measured on: wall time, time since boot and the
 * boot count (null when the system does not report it). nowMillis is the elapsed-time reading that
 * RefreshScheduler.nextAttemptAt is compared with.
 */
class RateLimit(
    @JvmField val observedWallMs: Long,
    @JvmField val observedElapsedMs: Long,
    @JvmField val bootCount: Int?,
) {
    val nowMillis: Long get() = observedElapsedMs
}
