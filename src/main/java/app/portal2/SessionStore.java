/*
 * Reads a saved portal session from app-private shared preferences under a key derived from a
 * namespace, so each namespace has its own entry. The constructor computes that key once with
 * SHA-256. loadSession fetches the stored string, decrypts it with CryptoHelper, decodes it, and
 * builds a PortalSnapshot from its userId and userToken values.
 */
package app.portal2;

import android.content.Context;
import android.content.SharedPreferences;

import app.iptv2.CryptoHelper;
import app.iptv2.ItemMapper;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class SessionStore {
    public final SharedPreferences prefs;
    public final String namespaceHash;

    public SessionStore(Context context, String namespace) throws IOException, NoSuchAlgorithmException {
        H3.k_2.e(context, "context");
        H3.k_2.e(namespace, "namespace");
        Context appContext = context.getApplicationContext();
        // MODE_PRIVATE keeps the preferences file readable only by this app.
        this.prefs = appContext.getSharedPreferences("jjgv_portal_sessions_v1", Context.MODE_PRIVATE);
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] namespaceBytes = namespace.getBytes(P3.a_2.a);
        H3.k_2.d(namespaceBytes, "getBytes(...)");
        byte[] hash = digest.digest(namespaceBytes);
        H3.k_2.d(hash, "digest(...)");
        // The 32-byte digest becomes the preference key through u3.l_2.N with ItemMapper(17), so
        // the namespace text itself is never the key.
        this.namespaceHash = u3.l_2.N(hash, new ItemMapper(17));
    }

    public final PortalSnapshot loadSession() {
        String stored = this.prefs.getString(this.namespaceHash, null);
        if (stored == null) {
            // If this namespace has no entry, there is no session.
            return null;
        }
        Object result;
        try {
            g4.w_2 json = g4.m_2.g(g4.c_2.d.c(CryptoHelper.decrypt(stored)));
            result = new PortalSnapshot(g4.m_2.h((g4.l_2) u3.y_2.p("userId", json)).a(),
                    g4.m_2.h((g4.l_2) u3.y_2.p("userToken", json)).a());
        } catch (Throwable ex) {
            // Failures from decrypting, decoding or reading either field are captured here instead
            // of propagating.
            result = t3.a_2.b(ex);
        }
        // an unreadable session yields null
        return (PortalSnapshot) (!(result instanceof t3.k_2) ? result : null);
    }
}
