/*
 * Keeps one provider's rate-limit cooldown: refresh loads the stored RateLimitRecord once and
 * turns it into nextAttemptAt on the elapsed-time clock, while computeBackoff adds a strike,
 * lengthens the wait, saves the new record and updates nextAttemptAt. Both read the clock function
 * for a RateLimit snapshot of wall time, elapsed time and boot count. Store exceptions do not
 * propagate; they call the failure handler, whose own exceptions are swallowed.
 */
package portal;

import app.math.MathUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/** Tracks the portal rate-limit cooldown and persists it through the store. */
public final class RefreshScheduler {

    public final EncryptedInstallationStore store;
    public final Function0<RateLimit> clock;
    public final Function0 storeFailureHandler;
    public final f5.c_2 mutex;

    /**
     * current is null until a cooldown is loaded or created; nextAttemptAt stays null while there
     * is none.
     */
    public RateLimitRecord current;
    public Long nextAttemptAt;
    public boolean loaded;

    public RefreshScheduler(EncryptedInstallationStore store, Function0<RateLimit> clock, Function0 storeFailure) {
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(clock, "clock");
        Intrinsics.checkNotNullParameter(storeFailure, "storeFailure");
        this.store = store;
        this.clock = clock;
        this.storeFailureHandler = storeFailure;
        this.mutex = f5.d_2.a();
    }

    /** Loads the stored cooldown once and derives the next allowed attempt time from it. */
    public final void refresh() {
        // Runs at most once per instance, even if the load fails.
        if (this.loaded) {
            return;
        }
        this.loaded = true;
        long noWait = 0L;
        try {
            RateLimitRecord cooldown = this.store.loadCooldown();
            if (cooldown != null) {
                // These bounds match what computeBackoff writes: clocks clamped at 0, a positive
                // wait and 1 to 16 strikes.
                if (cooldown.observedWallMs < 0 || cooldown.observedElapsedMs < 0 || cooldown.waitMs <= 0 || cooldown.strikes < 1 || cooldown.strikes >= 17) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
            this.current = cooldown;
        } catch (Exception unused) {
            Function0 failureHandler = this.storeFailureHandler;
            try {
                failureHandler.invoke();
            } catch (Throwable reportError) {
                ResultKt.createFailure(reportError);
            }
            computeBackoff(null);
        }
        RateLimit rateLimit = (RateLimit) this.clock.invoke();
        RateLimitRecord r0 = this.current;
        if (r0 == null) {
            return;
        }
        long elapsedMs = rateLimit.observedElapsedMs;
        long fallback = Long.MAX_VALUE;
        Integer bootCount = r0.bootCount;
        long waitMs = r0.waitMs;
        long remainingMs;
        // Within the same boot the elapsed-time clock is trusted.
        if (bootCount != null && bootCount.equals(rateLimit.bootCount)) {
            long currentElapsedMs = rateLimit.observedElapsedMs;
            long recordElapsedMs = r0.observedElapsedMs;
            // A current elapsed value smaller than the recorded one, even in the same boot, skips
            // to the wall-clock path.
            if (currentElapsedMs >= recordElapsedMs) {
                remainingMs = MathUtils.max(waitMs - (currentElapsedMs - recordElapsedMs), 0L);
                // Example: wait 120000, recorded elapsed 10000 and now 50000 give remaining 80000
                // and nextAttemptAt 130000; sums that would overflow saturate at Long.MAX_VALUE.
                this.nextAttemptAt = elapsedMs <= Long.MAX_VALUE - remainingMs ? elapsedMs + remainingMs : fallback;
                return;
            }
        }
        // Otherwise fall back to wall-clock time, capped at the stored wait.
        long wallRelative = r0.observedWallMs > Long.MAX_VALUE - waitMs ? Long.MAX_VALUE : r0.observedWallMs + waitMs;
        long currentUnixMs = rateLimit.observedWallMs;
        // If wall time went backwards the remainder is still capped at the stored wait; recorded
        // wall 1000000, wait 60000 and now 1030000 leave 30000.
        remainingMs = MathUtils.min(wallRelative > currentUnixMs ? wallRelative - MathUtils.max(currentUnixMs, 0L) : noWait, waitMs);
        this.nextAttemptAt = elapsedMs <= Long.MAX_VALUE - remainingMs ? elapsedMs + remainingMs : fallback;
    }

    /** Adds a strike, stores the new cooldown and returns the wait in milliseconds; a failed store is reported. */
    public final long computeBackoff(Long retryAfterMs) {
        RateLimit rateLimit = (RateLimit) this.clock.invoke();
        RateLimitRecord r0 = this.current;
        int n = r0 == null ? 0 : r0.strikes;
        int strikes = n + 1;
        // Strikes stop at 16, the upper bound refresh accepts.
        if (strikes > 16) {
            strikes = 16;
        }
        // The wait doubles from 60000 ms per strike with the shift capped at 4: strike 1 gives
        // 60000, strike 3 gives 240000, strike 5 and above 960000, clipped to 900000.
        long exponentialWait = MathUtils.min(60000L << Math.min(strikes - 1, 4), 900000L);
        // A non-negative Retry-After can only lengthen the wait; null or negative is ignored.
        long clampedRetryAfter = Math.max(exponentialWait, retryAfterMs != null && retryAfterMs.longValue() >= 0 ? retryAfterMs.longValue() : 0L);
        long elapsedMs = rateLimit.observedElapsedMs;
        // Clocks are clamped at 0 so the stored record passes refresh's checks.
        RateLimitRecord current = new RateLimitRecord(MathUtils.max(rateLimit.observedWallMs, 0L), MathUtils.max(elapsedMs, 0L), rateLimit.bootCount, clampedRetryAfter, strikes);
        this.current = current;
        this.nextAttemptAt = elapsedMs <= Long.MAX_VALUE - clampedRetryAfter ? elapsedMs + clampedRetryAfter : Long.MAX_VALUE;
        Object saveResult;
        try {
            this.store.saveCooldown(current);
            saveResult = Unit.INSTANCE;
        } catch (Throwable saveError) {
            saveResult = ResultKt.createFailure(saveError);
        }
        if (x4.l_2.a(saveResult) != null) {
            Function0 failureHandler = this.storeFailureHandler;
            try {
                failureHandler.invoke();
            } catch (Throwable reportError) {
                ResultKt.createFailure(reportError);
            }
        }
        return clampedRetryAfter;
    }
}
