/*
 * Two container formats: an MPEG transport stream or MP4.
 */
package app.portal2;

public enum ContainerFormat {
    MPEG_TS,
    MP4
}
