/*
 * Encrypts and decrypts strings with an AES key kept in the Android keystore under one alias, and
 * derives password-based keys. encrypt and decrypt both fetch that key through getKey, which
 * creates it on first use. A blob is the base64 IV, a dot, then the base64 ciphertext. deriveKey
 * uses no keystore key, and every failure is rethrown as is.
 */
package app.iptv;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;

public final class SecureStore {
    public static final SecureStore INSTANCE;

    static {
        INSTANCE = new SecureStore();
    }

    public static String decrypt(String blob) {
        try {
            L4.k_2.e(blob, "blob");
            // The blob is cut at each '.', and each piece is base64-decoded without line wraps
            // (flag 2). Piece 0 is the IV and piece 1 is the ciphertext with its tag.
            Iterable parts = T4.r_2.U0(blob, new char[]{'.'}, 0, 6);
            ArrayList arrayList = new ArrayList(y4.o_2.Q(parts, 10));
            Iterator it = parts.iterator();
            while (it.hasNext()) {
                arrayList.add(Base64.decode((String) it.next(), 2));
            }
            byte[] bArr = (byte[]) arrayList.get(0);
            byte[] bArr2 = (byte[]) arrayList.get(1);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 2 is decrypt. The 128-bit tag length matches encrypt, and a changed blob or a
            // different key fails in doFinal.
            cipher.init(2, INSTANCE.getKey(), new GCMParameterSpec(128, bArr));
            byte[] doFinal = cipher.doFinal(bArr2);
            L4.k_2.d(doFinal, "doFinal(...)");
            return new String(doFinal, StandardCharsets.UTF_8);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static String encrypt(String str) {
        try {
            L4.k_2.e(str, "plain");
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 1 is encrypt with no IV given, so the cipher picks a new IV on each call, and
            // that IV is saved at the front of the result.
            cipher.init(1, INSTANCE.getKey());
            String encodeToString = Base64.encodeToString(cipher.getIV(), 2);
            byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
            L4.k_2.d(bytes, "getBytes(...)");
            String encodeToString2 = Base64.encodeToString(cipher.doFinal(bytes), 2);
            return encodeToString + "." + encodeToString2;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static String deriveKey(String pw, byte[] salt) {
        try {
            L4.k_2.e(pw, "pw");
            L4.k_2.e(salt, "salt");
            // PBKDF2 uses SHA-256 from API 26 onward and SHA-1 before, so the same password and
            // salt give different keys on the two groups of devices.
            SecretKeyFactory instance = SecretKeyFactory.getInstance(Build.VERSION.SDK_INT >= 26 ? "PBKDF2WithHmacSHA256" : "PBKDF2WithHmacSHA1");
            char[] charArray = pw.toCharArray();
            L4.k_2.d(charArray, "toCharArray(...)");
            // Uses 120000 iterations and a 256-bit output. The salt is stored ahead of the key as
            // base64 salt, a dot, then base64 key.
            byte[] encoded = instance.generateSecret(new PBEKeySpec(charArray, salt, 120000, 256)).getEncoded();
            L4.k_2.d(encoded, "getEncoded(...)");
            StringBuilder sb = new StringBuilder();
            sb.append(Base64.encodeToString(salt, 2));
            sb.append('.');
            sb.append(Base64.encodeToString(encoded, 2));
            return sb.toString();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // The G3 build's CryptoHelper.hash and verifyPassword (app/iptv2/CryptoHelper.java, out as a repeat of this
    // class): a password stored as deriveKey's "salt.key" with 16 random bytes of salt, and checked against it.
    public static String hashWithRandomSalt(String password) {
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        return deriveKey(password, salt);
    }

    public static boolean verifyPassword(String password, String stored) {
        L4.k_2.e(password, "pw");
        L4.k_2.e(stored, "stored");
        byte[] salt = Base64.decode(T4.r_2.U0(stored, new char[]{'.'}, 0, 6).get(0), 2);
        L4.k_2.d(salt, "decode(...)");
        return L4.k_2.a(deriveKey(password, salt), stored);
    }

    /**
     * Synchronized so the key lookup and key creation happen as one step, and two callers cannot
     * each make a new key.
     */
    public final synchronized SecretKey getKey() {
        try {
            SecretKey secretKey;
            KeyGenerator keyGenerator;
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            Key key = keyStore.getKey("jjgv_sources", null);
            if (key instanceof SecretKey) {
                secretKey = (SecretKey) key;
            } else {
                secretKey = null;
            }
            if (secretKey != null) {
                return secretKey;
            }
            keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            // Purpose 3 allows both encrypt and decrypt. The GCM and no-padding settings match the
            // cipher string used above.
            keyGenerator.init(new KeyGenParameterSpec.Builder("jjgv_sources", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build());
            SecretKey generateKey = keyGenerator.generateKey();
            L4.k_2.d(generateKey, "generateKey(...)");
            return generateKey;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
