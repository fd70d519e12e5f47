/*
 * A value holding a start, a length and a duration in milliseconds. Equality compares all three,
 * and hashCode folds each long by xoring its high and low halves.
 */
package portal;

public final class MediaSpan {
   public final long start;
   public final long length;
   public final long durationMs;

   public MediaSpan(long start, long length, long durationMs) {
      this.start = start;
      this.length = length;
      this.durationMs = durationMs;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MediaSpan)) {
         return false;
      } else {
         MediaSpan span = (MediaSpan)other;
         if (this.start != span.start) {
            return false;
         } else if (this.length != span.length) {
            return false;
         } else {
            return this.durationMs == span.durationMs;
         }
      }
   }

   @Override
   public final int hashCode() {
      long value = this.start;
      // Example: a length of 4294967296 gives (int)(4294967296 ^ 1) = 1. With start 0 and
      // durationMs 1000, the hash is (0*31+1)*31+1000 = 1031.
      int startHash = (int)(value ^ value >>> 32);
      value = this.length;
      int lengthHash = (int)(value ^ value >>> 32);
      value = this.durationMs;
      // The operands are written in the other order here, but xor gives the same value as above.
      return (startHash * 31 + lengthHash) * 31 + (int)(value >>> 32 ^ value);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("MediaSpan(start=");
      builder.append(this.start);
      builder.append(", length=");
      builder.append(this.length);
      builder.append(", durationMs=");
      builder.append(this.durationMs);
      builder.append(')');
      return builder.toString();
   }
}
