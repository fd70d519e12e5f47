/*
 * Checked IOException that carries only a message, with no cause and no extra fields.
 */
package app.player;

import java.io.IOException;

public final class PlaylistLoadException extends IOException {
    public PlaylistLoadException(String message) {
        super(message);
    }
}
