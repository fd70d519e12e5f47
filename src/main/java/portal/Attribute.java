package portal;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a string value and a flag for whether it was quoted; the two are compared as a pair.
 */
public final class Attribute {
   public final String value;
   public final boolean quoted;

   public Attribute(String value, boolean quoted) {
      Intrinsics.checkNotNullParameter(value, "value");
      this.value = value;
      this.quoted = quoted;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Attribute) {
            Attribute attribute = (Attribute)other;
            if (!Intrinsics.areEqual(this.value, attribute.value)) {
               return false;
            }

            if (this.quoted != attribute.quoted) {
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
      // Example: value "" has hash 0, so a quoted empty attribute hashes to 1231 and an unquoted
      // one to 1237.
      return this.value.hashCode() * 31 + (this.quoted ? 1231 : 1237);
   }

   @Override
   public String toString() {
      return "Attr(value=" + this.value + ", quoted=" + this.quoted + ")";
   }
}
