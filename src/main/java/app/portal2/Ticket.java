/*
 * Groups a generation number, a scope string, an ObservedPolicy and a now timestamp. equals
 * compares all four fields and hashCode mixes them with factor 31, so tickets that differ only in
 * now are unequal.
 */
package app.portal2;

import app.audio.mp3.ComposeRecomposer;
import app.iptv2.ObservedPolicy;
import app.util.StringFormat;

public final class Ticket {
   public final long generation;
   public final String scope;
   public final ObservedPolicy policy;
   public final long now;

   public Ticket(long generation, String scope, ObservedPolicy policy, long now) {
      this.generation = generation;
      this.scope = scope;
      this.policy = policy;
      this.now = now;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder("Ticket(generation=")).append(this.generation).append(", scope=").append(this.scope).append(", policy=").append(this.policy).append(", now=");
      return ComposeRecomposer.appendValue(this.now, ")", builder);
   }

   @Override
   public final int hashCode() {
      int hash = StringFormat.combineHash(Long.hashCode(this.generation) * 31, 31, this.scope);
      // Calls policy.hashCode() directly, so a Ticket can be hashed only when its policy is
      // non-null.
      hash = (this.policy.hashCode() + hash) * 31;
      // Adds the now fold last; each long is folded by Long.hashCode, which xors its high and low
      // halves.
      return hash + Long.hashCode(this.now);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Ticket)) {
         return false;
      } else {
         Ticket that = (Ticket)other;
         if (this.generation != that.generation) {
            return false;
         } else if (!H3.k_2.a(this.scope, that.scope)) {
            return false;
         } else if (!H3.k_2.a(this.policy, that.policy)) {
            return false;
         } else {
            return this.now == that.now;
         }
      }
   }
}
