/*
 * Playback failure categories; declaration order fixes each constant's ordinal.
 */
package app.ui2;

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
    UNKNOWN
}
