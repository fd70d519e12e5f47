/*
 * Categories of playback failure carried in PlaybackFailure.reason.
 */
package app.player;

public enum PlaybackErrorCode {
    ACCESS_CHANGED,
    SOURCE_EXPIRED,
    DNS,
    TIMEOUT,
    HTTP,
    CLEARTEXT,
    NETWORK,
    CODEC,
    PARSER,
    DRM,
    LIVE_WINDOW,
    RUNTIME,
    UNKNOWN;
}
