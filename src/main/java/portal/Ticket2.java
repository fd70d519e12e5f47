/*
 * Immutable value that groups a generation number, a scope string, an ObservedPolicy and a
 * timestamp, with value equality over all four fields. equals compares the fields in declaration
 * order and stops at the first mismatch.
 */
package portal;

import app.iptv.ObservedPolicy;
import kotlin.jvm.internal.Intrinsics;

public final class Ticket2 {
   public final long generation;
   public final String scope;
   public final ObservedPolicy policy;
   public final long now;

   public Ticket2(long generation, String scope, ObservedPolicy policy, long now) {
      this.generation = generation;
      this.scope = scope;
      this.policy = policy;
      this.now = now;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Ticket2) {
            Ticket2 ticket = (Ticket2)other;
            if (this.generation != ticket.generation) {
               return false;
            }

            if (!Intrinsics.areEqual(this.scope, ticket.scope)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.policy, ticket.policy)) {
               return false;
            }

            if (this.now != ticket.now) {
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
      // Folds the four field hashes with multiplier 31 in declaration order, so two tickets that
      // are equal under equals always produce the same hash.
      return ((Long.hashCode(this.generation) * 31 + this.scope.hashCode()) * 31 + this.policy.hashCode()) * 31 + Long.hashCode(this.now);
   }

   @Override
   public String toString() {
      return "Ticket(generation=" + this.generation + ", scope=" + this.scope + ", policy=" + this.policy + ", now=" + this.now + ")";
   }
}
