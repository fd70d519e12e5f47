/*
 * Stateless checks for catalog input: canonical numeric ids, identifiers that may be strings or
 * numbers, and index keys. The index calls these before it stores or looks up anything, and any
 * rejection is turned into a provenance error by the caller.
 */
package portal;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class CatalogValidator {
   /**
    * Rejects leading zeros and more than 16 digits. For example "0" and "1234" match, but "007"
    * and "" do not.
    */
   public static final Regex numericIdPattern = new Regex("0|[1-9][0-9]{0,15}");

   /**
    * Reads only the content, so a string primitive "42" also yields the number 42; callers that
    * need a number check isString themselves.
    */
   public static JsonPrimitive canonicalNumericId(JsonPrimitive value) {
      Intrinsics.checkNotNullParameter(value, "value");
      String content = value.getContent();
      if (!numericIdPattern.matches(content)) {
         return null;
      } else {
         Long parsed = StringsKt.toLongOrNull(content);
         if (parsed != null) {
            long number = parsed;
            Long safe;
            // 2^53: the largest range a double holds exactly
            if (0L <= number && number < 9007199254740992L) {
               safe = parsed;
            } else {
               safe = null;
            }

            if (safe != null) {
               // Example: "9999999999999999" matches the pattern but is at least 2^53, so it
               // yields null.
               return JsonElementKt.JsonPrimitive(safe);
            }
         }

         return null;
      }
   }

   // string ids must be short, printable and outside the reserved prefix; other ids must be canonical numbers
   public static boolean isValidIdentifier(JsonPrimitive identifier) {
      boolean isString = identifier.isString();
      boolean valid = true;
      if (isString) {
         // Any break out of this loop, from a control character or the reserved prefix, falls
         // through to false. A blank string or one over 128 characters also returns false.
         if (!StringsKt.isBlank(identifier.getContent()) && identifier.getContent().length() <= 128) {
            String content = identifier.getContent();
            int index = 0;

            while (true) {
               if (index >= content.length()) {
                  if (!StringsKt.startsWith(identifier.getContent(), "magis_observed_metadata:", false)) {
                     return valid;
                  }
                  break;
               }

               if (Character.isISOControl(content.charAt(index))) {
                  break;
               }

               ++index;
            }
         }
      } else if (canonicalNumericId(identifier) != null) {
         return valid;
      }

      return false;
   }

   /**
    * Uses the same rules as string identifiers, but allows up to 512 characters, which leaves room
    * for a kind prefix plus an id.
    */
   public static boolean isValidKey(String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      boolean blank = StringsKt.isBlank(value);
      boolean valid = false;
      if (!blank && value.length() <= 512) {
         for (int index = 0; index < value.length(); ++index) {
            if (Character.isISOControl(value.charAt(index))) {
               return valid;
            }
         }

         if (!StringsKt.startsWith(value, "magis_observed_metadata:", false)) {
            valid = true;
         }

         return valid;
      }

      return valid;
   }

   /**
    * The form two column ids are compared in: a valid id that is a canonical number becomes that
    * number, so "12" and 12 match; another valid id stays as it is, and an invalid one is null.
    */
   public static JsonPrimitive normalizeColumnId(JsonPrimitive value) {
      if (!isValidIdentifier(value)) {
         return null;
      }
      JsonPrimitive number = canonicalNumericId(value);
      return number != null ? number : value;
   }
}
