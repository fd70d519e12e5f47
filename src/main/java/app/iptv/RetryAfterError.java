/*
 * ProviderError carrying how many seconds to wait before retrying, plus a support code. The
 * constructor rejects out-of-range waits and badly formed codes with IllegalArgumentException.
 */
package app.iptv;

import java.util.regex.Pattern;

public final class RetryAfterError implements ProviderError {
    public final int retrySeconds;
    public final String supportCode;

    public RetryAfterError(String supportCode, int retrySeconds) {
        L4.k_2.e(supportCode, "supportCode");
        this.retrySeconds = retrySeconds;
        this.supportCode = supportCode;
        // Accepts 1 through 3600 seconds, so both 0 and 3601 fail.
        if (1 > retrySeconds || retrySeconds >= 3601) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The support code must match the same whole-string format that ClearFilterAction checks.
        Pattern compile = Pattern.compile("\\[Soporte O[0-9]{2}-H[0-9]{3}-P[0-9]{2}-F[0-9]{2}-T[0-9]\\]");
        L4.k_2.d(compile, "compile(...)");
        if (!compile.matcher(supportCode).matches()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RetryAfterError)) {
            return false;
        }
        RetryAfterError retryAfterError = (RetryAfterError) other;
        return this.retrySeconds == retryAfterError.retrySeconds && L4.k_2.a(this.supportCode, retryAfterError.supportCode);
    }

    @Override
    public final int hashCode() {
        // Here retrySeconds is the field scaled by 31; equal objects still hash alike.
        return this.supportCode.hashCode() + (this.retrySeconds * 31);
    }

    @Override
    public final String toString() {
        return "RateLimited(retrySeconds=" + this.retrySeconds + ", supportCode=" + this.supportCode + ")";
    }
}
