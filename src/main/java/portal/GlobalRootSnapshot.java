/*
 * Pairs a freshness flag with an optional column binding for the live root; built by
 * PortalCatalogReferenceIndex.globalRootSnapshot and compared by value.
 */
package portal;

import kotlin.jvm.internal.Intrinsics;

public final class GlobalRootSnapshot {
   public final boolean fresh;
   public final PortalColumnBinding binding;

   public GlobalRootSnapshot(boolean fresh, PortalColumnBinding binding) {
      this.fresh = fresh;
      this.binding = binding;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof GlobalRootSnapshot) {
            GlobalRootSnapshot snapshot = (GlobalRootSnapshot)other;
            if (this.fresh != snapshot.fresh) {
               return false;
            }

            if (!Intrinsics.areEqual(this.binding, snapshot.binding)) {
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
      // Uses 1231 and 1237 for true and false and 0 for a null binding. For example, fresh=false
      // with no binding hashes to 1237*31 = 38347.
      int freshHash = this.fresh ? 1231 : 1237;
      PortalColumnBinding binding = this.binding;
      int bindingHash;
      if (binding == null) {
         bindingHash = 0;
      } else {
         bindingHash = binding.hashCode();
      }

      return freshHash * 31 + bindingHash;
   }

   @Override
   public String toString() {
      return "GlobalRootSnapshot(fresh=" + this.fresh + ", binding=" + this.binding + ")";
   }
}
