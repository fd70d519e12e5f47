/*
 * The catalogue kinds a provider portal is browsed by, each with its display label and the type
 * its root section carries in getColumnContents. Only the live section's type (masnew_live) is
 * fixed by the portal; the on-demand kinds are matched on sections without a type.
 */
package portal;

import java.util.List;

public enum CacheKey {
   LIVE("TV en vivo", "masnew_live"),
   MOVIES("Películas", null),
   SERIES("Series", null),
   ANIME("Anime", null);

   /** Every kind in declaration order, for lookups by label. */
   public static final List ALL = List.of(values());

   public final String label;
   public final String sectionType;

   CacheKey(String label, String sectionType) {
      this.label = label;
      this.sectionType = sectionType;
   }
}
