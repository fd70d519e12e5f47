/*
 * Thrown by computeSha256 and verifyUpdateArchive when a downloaded update archive is rejected; the
 * message is always "JAN update could not be prepared". An IOException, as computeSha256 declares
 * only IOException and NoSuchAlgorithmException.
 */
package updates;

import java.io.IOException;

public final class UpdateException extends IOException {
    public UpdateException(String message) {
        super(message);
    }
}
