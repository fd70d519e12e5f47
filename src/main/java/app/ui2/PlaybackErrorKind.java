/*
 * Two playback error kinds, each carrying a Spanish display label.
 */
package app.ui2;

public enum PlaybackErrorKind {

    MEDIA_HTTP("HTTP de contenido"),
    PLAYBACK("Reproducción");

    public final String label;

    PlaybackErrorKind(String label) {
        this.label = label;
    }
}
