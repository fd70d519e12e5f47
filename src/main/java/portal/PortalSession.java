/*
 * Holds the user id and token of an installation session. Both are required, and toString hides
 * them.
 */
package portal;

public final class PortalSession {
   public final String userId;
   public final String userToken;

   public PortalSession(String userId, String userToken) {
      L4.k_2.e(userId, "userId");
      L4.k_2.e(userToken, "userToken");
      this.userId = userId;
      this.userToken = userToken;
   }

   @Override
   public final String toString() {
      return "PortalSession(<private installation session>)";
   }
}
