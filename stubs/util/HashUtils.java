// Stand-in for the steps R8 outlined from generated equals/hashCode/toString methods, under the made-up name
// util.HashUtils: one 31-based hash step over a string and the closing of a toString builder; hands on to the real
// String.hashCode and StringBuilder.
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
