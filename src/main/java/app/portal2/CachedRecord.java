/*
 * Pairs an ObservedRecord with the anchorId it was cached under and its storedAt time, as a value
 * with three final fields that equals, hashCode and toString all cover.
 */
package app.portal2;

import app.audio.mp3.ComposeRecomposer;
import app.iptv.ObservedRecord;
import app.util.StringFormat;

public final class CachedRecord {
   public final ObservedRecord record;
   public final String anchorId;
   public final long storedAt;

   public CachedRecord(ObservedRecord record, String anchorId, long storedAt) {
      H3.k_2.e(anchorId, "anchorId");
      this.record = record;
      this.anchorId = anchorId;
      this.storedAt = storedAt;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder("CachedRecord(record=")).append(this.record).append(", anchorId=").append(this.anchorId).append(", storedAt=");
      return ComposeRecomposer.appendValue(this.storedAt, ")", builder);
   }

   @Override
   public final int hashCode() {
      int hash = this.record.hashCode();
      // The record hash times 31 is combined with anchorId, then storedAt's high and low 32 bits
      // are XORed and added, so storedAt = 1 and storedAt = 4294967296 (2^32) both contribute 1.
      return StringFormat.combineHash(hash * 31, 31, this.anchorId) + (int)(this.storedAt ^ this.storedAt >>> 32);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CachedRecord)) {
         return false;
      } else {
         CachedRecord that = (CachedRecord)other;
         if (!H3.k_2.a(this.record, that.record)) {
            return false;
         } else if (!H3.k_2.a(this.anchorId, that.anchorId)) {
            return false;
         } else {
            return this.storedAt == that.storedAt;
         }
      }
   }
}
