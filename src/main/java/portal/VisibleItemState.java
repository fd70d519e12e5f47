/*
 * Fetch result that wraps one non-null record; equality, hash and text all delegate to that
 * record.
 */
package portal;

import app.iptv.ObservedRecord;
import kotlin.jvm.internal.Intrinsics;

public final class VisibleItemState implements FetchResult {
   public final ObservedRecord record;

   public VisibleItemState(ObservedRecord record) {
      Intrinsics.checkNotNullParameter(record, "record");
      this.record = record;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof VisibleItemState) {
            VisibleItemState state = (VisibleItemState)other;
            if (!Intrinsics.areEqual(this.record, state.record)) {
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
      return this.record.hashCode();
   }

   @Override
   public String toString() {
      return "Visible(record=" + this.record + ")";
   }
}
