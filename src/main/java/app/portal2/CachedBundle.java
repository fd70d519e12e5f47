/*
 * Holds a cached series lookup: the SeriesDetails, the anchorId it was stored under and its
 * storedAt time, plus a searchTerms list the constructor builds from details.parent,
 * details.episodes and details.seasons. Equality and hashing use only details, anchorId and
 * storedAt, so searchTerms never affects them.
 */
package app.portal2;

import app.audio.mp3.ComposeRecomposer;
import app.util.StringFormat;
import portal.SeriesDetails;

import java.util.ArrayList;

public final class CachedBundle {
   public final SeriesDetails details;
   public final String anchorId;
   public final long storedAt;
   public final ArrayList searchTerms;

   public CachedBundle(SeriesDetails details, String anchorId, long storedAt) {
      H3.k_2.e(anchorId, "anchorId");
      this.details = details;
      this.anchorId = anchorId;
      this.storedAt = storedAt;
      this.searchTerms = u3.m_2.h0(u3.m_2.h0(i3.c_2.t(details.parent), details.episodes), details.seasons);
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder("Bundle(details=")).append(this.details).append(", anchorId=").append(this.anchorId).append(", storedAt=");
      return ComposeRecomposer.appendValue(this.storedAt, ")", builder);
   }

   @Override
   public final int hashCode() {
      int hash = StringFormat.combineHash(this.details.hashCode() * 31, 31, this.anchorId);
      long storedAt = this.storedAt;
      // Folds the 64-bit storedAt into 32 bits by XORing its high half into its low half; for
      // storedAt = 4294967297 (2^32 + 1) both halves are 1, so the added term is 0.
      return hash + (int)(storedAt ^ storedAt >>> 32);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CachedBundle)) {
         return false;
      } else {
         CachedBundle that = (CachedBundle)other;
         if (!H3.k_2.a(this.details, that.details)) {
            return false;
         } else if (!H3.k_2.a(this.anchorId, that.anchorId)) {
            return false;
         } else {
            return this.storedAt == that.storedAt;
         }
      }
   }
}
