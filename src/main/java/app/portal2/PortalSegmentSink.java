/*
 * Receives segment details per playlist and resource kind, and raw bytes under a stored path.
 */
package app.portal2;

public interface PortalSegmentSink {
    void storeSegment(String playlistId, PortalResourceKind resourceKind, long timestamp, Long encryptedSize);

    void storeBytes(String storedPath, byte[] value);
}
