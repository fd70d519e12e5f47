/*
 * A checked exception that carries an ErrorCode along with its message.
 */
package portal;

public final class PortalException extends Exception {
   public final ErrorCode code;

   public PortalException(ErrorCode code, String message) {
      super(message);
      this.code = code;
   }
}
