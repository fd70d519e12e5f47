/*
 * Value object for one playback failure: a reason, a message, the numeric Media3 error code and an
 * optional HTTP status. equals and hashCode cover all four fields, and toDisplayString turns them
 * into display text.
 */
package app.player;

public final class PlaybackFailure {
    public final PlaybackErrorCode reason;
    public final String message;
    public final int media3ErrorCode;
    public final Integer httpStatusCode;

    public PlaybackFailure(PlaybackErrorCode reason, String message, int media3ErrorCode, Integer httpStatusCode) {
        H3.k_2.e(message, "message");
        this.reason = reason;
        this.message = message;
        this.media3ErrorCode = media3ErrorCode;
        this.httpStatusCode = httpStatusCode;
    }

    public final String toDisplayString() {
        Integer statusCode = this.httpStatusCode;
        // The HTTP part exists only when a status is present; otherwise an empty suffix is passed,
        // so the text ends right after the Media3 code.
        String httpPart = statusCode != null ? V1.G_2.L(" \u00b7 HTTP ", statusCode.intValue()) : null;
        StringBuilder sb = new StringBuilder();
        sb.append(this.message);
        sb.append("\nCódigo: Media3 ");
        return B1.n0_2.r(sb, this.media3ErrorCode, httpPart != null ? httpPart : "");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackFailure)) {
            return false;
        }
        PlaybackFailure playbackFailure = (PlaybackFailure) obj;
        // reason is compared by identity, which is enough for enum constants; the message and the
        // nullable status go through H3.k_2.a.
        return this.reason == playbackFailure.reason && H3.k_2.a(this.message, playbackFailure.message) && this.media3ErrorCode == playbackFailure.media3ErrorCode && H3.k_2.a(this.httpStatusCode, playbackFailure.httpStatusCode);
    }

    @Override
    public final int hashCode() {
        // Fields are combined in order with a multiplier of 31, and a null status adds 0. A null
        // status and a status of 0 therefore hash the same, but equals still tells them apart.
        int hash = (B1.n0_2.l(this.reason.hashCode() * 31, 31, this.message) + this.media3ErrorCode) * 31;
        Integer statusCode = this.httpStatusCode;
        return hash + (statusCode == null ? 0 : statusCode.hashCode());
    }

    @Override
    public final String toString() {
        return "JanPlaybackFailure(reason=" + this.reason + ", message=" + this.message + ", media3ErrorCode=" + this.media3ErrorCode + ", httpStatusCode=" + this.httpStatusCode + ")";
    }
}
