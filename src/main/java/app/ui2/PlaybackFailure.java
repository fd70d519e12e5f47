/*
 * Holds one playback failure: a reason, a message, a Media3 error code and an optional HTTP
 * status. describe builds a two-line text from them, and equals, hashCode and toString cover all
 * four fields.
 */
package app.ui2;

public final class PlaybackFailure {
    public final PlaybackErrorCode reason;
    public final String message;
    public final int media3ErrorCode;
    public final Integer httpStatusCode;

    public PlaybackFailure(PlaybackErrorCode reason, String message, int media3ErrorCode,
                           Integer httpStatusCode) {
        // message is passed to L4.k_2.e under its own name before any field is set.
        L4.k_2.e(message, "message");
        this.reason = reason;
        this.message = message;
        this.media3ErrorCode = media3ErrorCode;
        this.httpStatusCode = httpStatusCode;
    }

    public final String describe() {
        Number httpStatusCode = this.httpStatusCode;
        String httpSuffix;
        // With no status, or a null result from U0.l_2.H, the suffix is empty and the second line
        // ends with the Media3 code.
        if (httpStatusCode == null || (httpSuffix = U0.l_2.H(" · HTTP ", httpStatusCode.intValue())) == null) {
            httpSuffix = "";
        }
        // The text is the message, a newline, "Código: Media3", the code, then the suffix; a
        // status of 404 adds the "· HTTP" part with 404.
        return A.w_2.n(new StringBuilder().append(this.message).append("\nCódigo: Media3 "), this.media3ErrorCode, httpSuffix);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof PlaybackFailure))
            return false;

        PlaybackFailure other = (PlaybackFailure) obj;
        // reason is compared by reference, while message and status are compared through L4.k_2.a.
        if (this.reason != other.reason)
            return false;
        if (!L4.k_2.a(this.message, other.message))
            return false;
        if (this.media3ErrorCode != other.media3ErrorCode)
            return false;
        if (!L4.k_2.a(this.httpStatusCode, other.httpStatusCode))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The fields are combined with multiplier 31 in the same order equals checks them; a null
        // status adds 0.
        int result = (A.w_2.h(this.reason.hashCode() * 31, 31, this.message) + this.media3ErrorCode) * 31;
        Integer httpStatusCode = this.httpStatusCode;
        return result + (httpStatusCode == null ? 0 : httpStatusCode.hashCode());
    }

    @Override
    public final String toString() {
        return "JanPlaybackFailure(reason=" + this.reason + ", message=" + this.message + ", media3ErrorCode=" + this.media3ErrorCode
                + ", httpStatusCode=" + this.httpStatusCode + ")";
    }
}
