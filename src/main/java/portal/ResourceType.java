/*
 * Kinds of resource recorded through SegmentSink.putRecord, from manifest to key.
 */
package portal;

public enum ResourceType {
   MANIFEST,
   MEDIA,
   INITIALIZATION,
   KEY;

   private ResourceType() {
   }
}
