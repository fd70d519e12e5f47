/*
 * An IOException carrying a MediaFailureReason, an optional id and an optional MediaErrorCategory;
 * the defaults bitmask lets a caller leave out the id and the category.
 */
package app.portal2;

import H3.k_2;
import java.io.IOException;

public final class MediaRequestException extends IOException {
    public final MediaFailureReason reason;
    public final String id;
    public final MediaErrorCategory kind;

    public MediaRequestException(MediaFailureReason failure, String message, String id2, MediaErrorCategory kind2, int defaults) {
        super(message);
        // Bits 4 and 8 mark the id and the category as left out
        if ((defaults & 4) != 0) {
            id2 = null;
        }
        if ((defaults & 8) != 0) {
            kind2 = null;
        }
        k_2.e(failure, "failure");
        k_2.e(message, "message");
        this.reason = failure;
        this.id = id2;
        this.kind = kind2;
        // A non-null id is checked against the pattern [A-Za-z0-9_-]{1,40}, and a mismatch throws
        // IllegalArgumentException.
        if (id2 != null && !B1.n0_2.y("[A-Za-z0-9_-]{1,40}", "compile(...)", id2)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // A category is accepted only with SOURCE_UNAVAILABLE and no id; with defaults 12 both are
        // null, so this check always passes.
        if (kind2 != null && (failure != MediaFailureReason.SOURCE_UNAVAILABLE || id2 != null)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }
}
