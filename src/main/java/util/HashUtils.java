/*
 * Small helpers that data classes call from equals/hashCode/toString: one 31-based hash step over
 * a string and the closing of a toString builder.
 */
package util;

public final class HashUtils {
   private HashUtils() {
   }

   /** Adds value's hash to hash and multiplies the sum by factor. */
   public static int hashStep(int hash, int factor, String value) {
      return (hash + value.hashCode()) * factor;
   }

   /** Appends the last int field and the closing text, and returns the whole string. */
   public static String finish(StringBuilder builder, int value, String suffix) {
      return builder.append(value).append(suffix).toString();
   }
}
