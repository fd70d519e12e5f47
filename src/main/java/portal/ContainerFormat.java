/*
 * Container formats a stream may use: MPEG transport stream or MP4.
 */
package portal;

public enum ContainerFormat {
   MPEG_TS,
   MP4;

   private ContainerFormat() {
   }
}
