/*
 * Hands out the single shared ProfileSerializer instance for Profile values.
 */
package app.iptv;

public final class ProfileCompanion {
   public final g5.a_2 serializer() {
      return ProfileSerializer.INSTANCE;
   }
}
