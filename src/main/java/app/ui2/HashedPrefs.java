/*
 * Opens the private "demo_live_view" shared preferences and derives keyHash from the SHA-256
 * digest of key, keeping the first 12 bytes, each turned into text by IndexedLambda(3).
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.MessageDigest;

public final class HashedPrefs {
    public final String keyHash;
    public final SharedPreferences prefs;

    public HashedPrefs(Context context, String key) {
        try {
            L4.k_2.e(context, "context");
            this.prefs = context.getSharedPreferences("demo_live_view", 0);
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = key.getBytes(T4.a_2.a);
            L4.k_2.d(bytes, "getBytes(...)");
            byte[] digest = messageDigest.digest(bytes);
            L4.k_2.d(digest, "digest(...)");
            // first 12 digest bytes, joined without separator
            this.keyHash = y4.m_2.j0(y4.l_2.V(12, digest), "", null, null, new app.iptv.IndexedLambda(3), 30);
        } catch (Throwable thrown) {
            // Any failure, including the checked NoSuchAlgorithmException that getInstance can
            // throw, leaves the constructor as the original exception type, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
