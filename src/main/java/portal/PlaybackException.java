/*
 * IOException that pairs an ErrorCode and message with an optional portal code, transport, header
 * code, HTTP status and retry delay, and rejects inconsistent combinations at construction with
 * IllegalArgumentException.
 */
package portal;

import java.io.IOException;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackException extends IOException {

    public final ErrorCode reason;
    public final String portalCode;
    public final TransportKind transport;
    public final Integer headerCode;
    public final Integer httpStatus;
    public final Long retryDelayMs;

    public PlaybackException(ErrorCode reason, String message) {
        this(reason, message, null, null, null, null, null);
    }

    /// Each set bit of the mask replaces the matching optional argument with null.
    public PlaybackException(ErrorCode reason, String message, String portalCode, TransportKind transport, Integer headerCode, Integer httpStatus, Long retryDelayMs, int i) {
        // Example: a mask of 124 (4+8+16+32+64) nulls all five optional values, leaving only
        // reason and message.
        this(reason, message, (i & 4) != 0 ? null : portalCode, (i & 8) != 0 ? null : transport, (i & 16) != 0 ? null : headerCode, (i & 32) != 0 ? null : httpStatus, (i & 64) != 0 ? null : retryDelayMs);
    }

    public PlaybackException(ErrorCode reason, String message, String portalCode, TransportKind transport, Integer headerCode, Integer httpStatus, Long retryDelayMs) {
        super(message);
        Intrinsics.checkNotNullParameter(reason, "failure");
        Intrinsics.checkNotNullParameter(message, "message");
        this.reason = reason;
        this.portalCode = portalCode;
        this.transport = transport;
        this.headerCode = headerCode;
        this.httpStatus = httpStatus;
        this.retryDelayMs = retryDelayMs;
        // Fields are assigned before these checks, but a failed check throws, so the caller never
        // receives an inconsistent instance.
        if (headerCode != null && !new Q4.d_2(1, 11, 1).a(headerCode)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (httpStatus != null && !new Q4.d_2(100, 599, 1).a(httpStatus)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // A retry delay is allowed only alongside status 429 and must be zero or more; 429 with
        // 5000 passes, 503 with 5000 throws.
        if (retryDelayMs != null && (retryDelayMs < 0 || httpStatus == null || httpStatus.intValue() != 429)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (portalCode != null) {
            // The portal code must be 1 to 40 letters, digits, underscores or hyphens.
            Pattern pattern = Pattern.compile("[A-Za-z0-9_-]{1,40}");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            Intrinsics.checkNotNullParameter(portalCode, "input");
            if (!pattern.matcher(portalCode).matches()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        // A transport is allowed only for SOURCE_UNAVAILABLE and only without a portal code.
        if (transport != null && (reason != ErrorCode.SOURCE_UNAVAILABLE || portalCode != null)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public ErrorCode getErrorCode() {
        return this.reason;
    }
}
