/*
 * Lookup array for switching on PortalErrorCode ordinals: one ordinal maps to case 1 and all
 * others stay 0.
 */
package portal;

public abstract class ErrorCodeMapping {
   // switch table for PortalErrorCode
   public static final int[] $SwitchMap$portal$PortalErrorCode;

   static {
      int[] mapping = new int[ErrorCode.values().length];
      try {
         mapping[6] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$portal$PortalErrorCode = mapping;
   }
}
