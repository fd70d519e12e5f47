/*
 * Turns a playlist id, an expiry time and an optional encrypted size into a MediaRequest.
 */
package app.portal2;

import java.io.IOException;

public interface MediaRequestFactory2 {
    MediaRequest openMedia(
            String playlistId,
            long expiresAt,
            Long encryptedSize
    ) throws IOException;
}
