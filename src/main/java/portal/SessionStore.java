/*
 * Reads a saved PortalSession from app-private preferences, under a key taken from the SHA-256
 * digest of the namespace and mapped through DisplayMapper(28). The stored text is decrypted by
 * SecureStore.decrypt and must be JSON holding userId and userToken. Nothing in this class writes
 * that entry.
 */
package portal;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.iptv.DisplayMapper;
import app.iptv.SecureStore;

public final class SessionStore {
   public final SharedPreferences prefs;
   public final String storageKey;

   public SessionStore(Context context, String namespace) throws IOException, NoSuchAlgorithmException {
      L4.k_2.e(namespace, "namespace");
      this.prefs = context.getApplicationContext().getSharedPreferences("demo_portal_sessions_v1", 0);
      MessageDigest digest = MessageDigest.getInstance("SHA-256");
      byte[] bytes = namespace.getBytes(T4.a_2.a);
      L4.k_2.d(bytes, "getBytes(...)");
      byte[] hash = digest.digest(bytes);
      L4.k_2.d(hash, "digest(...)");
      this.storageKey = y4.l_2.T(hash, new DisplayMapper(28));
   }

   public final PortalSession loadSession() {
      // Returns null when no session has ever been stored.
      String text = this.prefs.getString(this.storageKey, null);
      if (text == null) {
         return null;
      }

      Object result;
      try {
         l5.w_2 json = l5.m_2.i(l5.c_2.d.c(SecureStore.decrypt(text)));
         result = new PortalSession(l5.m_2.j((l5.l_2) y4.z_2.u("userId", json)).a(),
               l5.m_2.j((l5.l_2) y4.z_2.u("userToken", json)).a());
      } catch (Throwable e) {
         // Any throwable, including a missing userId or userToken field, is turned into a value by
         // x4.a_2.b instead of propagating, and the return line then checks that value.
         result = x4.a_2.b(e);
      }

      // A failed read yields no session
      return (PortalSession) (!(result instanceof x4.k_2) ? result : null);
   }
}
