/*
 * Accepts byte payloads by key, and per-key records of resource type, offset and optional length.
 */
package portal;

public interface SegmentSink {
   void putBytes(String key, byte[] data);

   void putRecord(String key, ResourceType type, long offset, Long length);
}
