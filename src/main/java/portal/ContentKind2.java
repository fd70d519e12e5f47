/*
 * Tells apart the three content kinds: movie, episode and live.
 */
package portal;

public enum ContentKind2 {
   MOVIE,
   EPISODE,
   LIVE;

   private ContentKind2() {
   }
}
