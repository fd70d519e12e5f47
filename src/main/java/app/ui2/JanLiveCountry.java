/*
 * Holds a country entry as three strings with value equality. Two instances are equal when code,
 * label and flag all match, and hashCode mixes the same three fields.
 */
package app.ui2;

public final class JanLiveCountry {
   public final String code;
   public final String label;
   public final String flag;

   public JanLiveCountry(String code, String label, String flag) {
      // Only label and flag are passed to L4.k_2.e with their names; code goes in unchecked.
      L4.k_2.e(label, "label");
      L4.k_2.e(flag, "flag");
      this.code = code;
      this.label = label;
      this.flag = flag;
   }

   @Override
   public boolean equals(Object var1) {
      if (this == var1) {
         return true;
      } else if (!(var1 instanceof JanLiveCountry)) {
         return false;
      } else {
         JanLiveCountry other = (JanLiveCountry)var1;
         if (!L4.k_2.a(this.code, other.code)) {
            return false;
         } else if (!L4.k_2.a(this.label, other.label)) {
            return false;
         } else {
            return L4.k_2.a(this.flag, other.flag);
         }
      }
   }

   @Override
   public int hashCode() {
      // With hashes 1, 2 and 3 for code, label and flag, this gives (1*31+2)*31+3 = 1026.
      return this.flag.hashCode() + (this.code.hashCode() * 31 + this.label.hashCode()) * 31;
   }

   @Override
   public String toString() {
      return "JanLiveCountry(code=" + this.code + ", label=" + this.label + ", flag=" + this.flag + ")";
   }
}
