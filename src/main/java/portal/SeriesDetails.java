/*
 * Immutable result for a series: the parent record, its episode and season lists, and counts of
 * unavailable episodes and seasons. Equality and hashing cover all five fields.
 */
package portal;

import app.iptv.ObservedRecord;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SeriesDetails {
   public final ObservedRecord parent;
   public final List episodes;
   public final List seasons;
   public final int unavailableEpisodes;
   public final int unavailableSeasons;

   public SeriesDetails(ObservedRecord parent, List episodes, List seasons, int unavailableEpisodes, int unavailableSeasons) {
      // Only the parent and the two lists are checked for null; the two counts are stored as
      // given, with no range check.
      Intrinsics.checkNotNullParameter(parent, "parent");
      Intrinsics.checkNotNullParameter(episodes, "episodes");
      Intrinsics.checkNotNullParameter(seasons, "seasons");
      this.parent = parent;
      this.episodes = episodes;
      this.seasons = seasons;
      this.unavailableEpisodes = unavailableEpisodes;
      this.unavailableSeasons = unavailableSeasons;
   }

   @Override
   public boolean equals(Object other) {
      // Lists are compared with their own equals, so two details objects match when the lists hold
      // equal elements in the same order, whatever list class holds them.
      if (this != other) {
         if (other instanceof SeriesDetails) {
            SeriesDetails details = (SeriesDetails)other;
            if (!Intrinsics.areEqual(this.parent, details.parent)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.episodes, details.episodes)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.seasons, details.seasons)) {
               return false;
            }

            if (this.unavailableEpisodes != details.unavailableEpisodes) {
               return false;
            }

            if (this.unavailableSeasons != details.unavailableSeasons) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Example with all three object hashes equal to 0 and counts 2 and 3: ((0*31+0)*31+0)*31+2
      // gives 62, and 62*31+3 gives 1925.
      return (((this.parent.hashCode() * 31 + this.episodes.hashCode()) * 31 + this.seasons.hashCode()) * 31 + this.unavailableEpisodes) * 31 + this.unavailableSeasons;
   }

   @Override
   public String toString() {
      return "PortalSeriesDetails(parent=" + this.parent + ", episodes=" + this.episodes + ", seasons=" + this.seasons + ", unavailableEpisodes=" + this.unavailableEpisodes + ", unavailableSeasons=" + this.unavailableSeasons + ")";
   }
}
