/*
 * Immutable value for one persisted cooldown, with field-wise equals and hashCode. The constructor
 * checks nothing; RefreshScheduler.refresh enforces the ranges after loading, and computeBackoff
 * only builds records inside them.
 */
package portal;

import util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

/** Stored rate-limit cooldown: observed clocks, boot count, wait and strike count. */
public final class RateLimitRecord {
    /**
     * Wall-clock and elapsed-time readings taken when the cooldown began, both clamped at 0 by
     * computeBackoff.
     */
    public final long observedWallMs;
    public final long observedElapsedMs;
    /**
     * Null when the boot count was unavailable; refresh then always takes the wall-clock path.
     */
    public final Integer bootCount;
    /**
     * Wait in milliseconds from the observation, and strikes in the range 1 to 16.
     */
    public final long waitMs;
    public final int strikes;

    public RateLimitRecord(long observedWallMs, long observedElapsedMs, Integer bootCount, long waitMs, int strikes) {
        this.observedWallMs = observedWallMs;
        this.observedElapsedMs = observedElapsedMs;
        this.bootCount = bootCount;
        this.waitMs = waitMs;
        this.strikes = strikes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RateLimitRecord)) {
            return false;
        }
        RateLimitRecord rateLimitRecord = (RateLimitRecord) other;
        if (this.observedWallMs != rateLimitRecord.observedWallMs) {
            return false;
        }
        if (this.observedElapsedMs != rateLimitRecord.observedElapsedMs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bootCount, rateLimitRecord.bootCount)) {
            return false;
        }
        if (this.waitMs != rateLimitRecord.waitMs) {
            return false;
        }
        if (this.strikes != rateLimitRecord.strikes) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.observedWallMs;
        long j2 = this.observedElapsedMs;
        Integer num = this.bootCount;
        // Each long folds its high and low halves by XOR, a null boot count hashes to 0, and each
        // step multiplies by 31.
        int result = (((((int) (j ^ (j >>> 32))) * 31) + ((int) (j2 ^ (j2 >>> 32)))) * 31) + (num == null ? 0 : num.hashCode());
        long j3 = this.waitMs;
        return (((result * 31) + ((int) (j3 ^ (j3 >>> 32)))) * 31) + this.strikes;
    }

    @Override
    public final String toString() {
        // Prints every field; none is kept private.
        return HashUtils.finish(new StringBuilder("PortalRateLimitRecord(observedWallMs=").append(this.observedWallMs).append(", observedElapsedMs=").append(this.observedElapsedMs).append(", bootCount=").append(this.bootCount).append(", waitMs=").append(this.waitMs).append(", strikes="), this.strikes, ")");
    }
}
