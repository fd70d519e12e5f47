/*
 * Decrypts AES-GCM blobs with one AES key held in the Android Keystore, and derives salted
 * password hashes with PBEKeySpec. decrypt gets its key from getOrCreateKey, which creates the key
 * on first use and returns the stored one after that. hashPassword writes the salt and the derived
 * bytes into one string, and verifyPassword reads the salt back from that string. Checked
 * exceptions leave the static methods unwrapped.
 */
package app.iptv2;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;

public final class CryptoHelper {
    /**
     * decrypt calls getOrCreateKey on this shared instance, so its synchronized lock is one object
     * for every caller.
     */
    public static final CryptoHelper INSTANCE = new CryptoHelper();

    public static String decrypt(final String blob) {
        try {
            // Each part from P3.o_2.C1 is Base64-decoded with flag 2 (NO_WRAP). Part 0 is the IV
            // and part 1 the ciphertext, so fewer than two parts throws IndexOutOfBoundsException.
            // Mode 2 is Cipher.DECRYPT_MODE, and doFinal checks the 128-bit tag, throwing
            // AEADBadTagException when the data or key don't match.
            Intrinsics.checkNotNullParameter(blob, "blob"); final Iterable parts = P3.o_2.C1(blob, new char[]{}, 0, 6); final ArrayList decoded = new ArrayList(u3.o_2.L(parts, 10)); final Iterator iterator = parts.iterator(); while (iterator.hasNext()) decoded.add(Base64.decode((String) iterator.next(), 2)); final byte[] iv = (byte[]) decoded.get(0); final byte[] ct = (byte[]) decoded.get(1); final Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding"); cipher.init(2, INSTANCE.getOrCreateKey(), new GCMParameterSpec(128, iv)); final byte[] result = cipher.doFinal(ct); Intrinsics.checkNotNullExpressionValue(result, "doFinal(...)"); return new String(result, P3.a_2.a);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String hashPassword(final String password, final byte[] salt) {
        try {
            // The derivation uses 120000 iterations and a 256-bit output. The result is
            // Base64(salt) + "." + Base64(hash), both unwrapped, so the salt travels with the
            // hash.
            Intrinsics.checkNotNullParameter(password, ""); Intrinsics.checkNotNullParameter(salt, "salt"); final SecretKeyFactory factory = SecretKeyFactory.getInstance(Build.VERSION.SDK_INT >= 26 ? "" : ""); final char[] chars = password.toCharArray(); Intrinsics.checkNotNullExpressionValue(chars, "toCharArray(...)"); final SecretKey key = factory.generateSecret(new PBEKeySpec(chars, salt, 120000, 256)); final byte[] encoded = key.getEncoded(); Intrinsics.checkNotNullExpressionValue(encoded, "getEncoded(...)"); return Base64.encodeToString(salt, 2) + "." + Base64.encodeToString(encoded, 2);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each call draws 16 fresh SecureRandom bytes, so hashing the same password twice gives
     * different strings.
     */
    public static String hashWithRandomSalt(final String password) { final byte[] salt = new byte[16]; new SecureRandom().nextBytes(salt); return hashPassword(password, salt); }

    public static boolean verifyPassword(final String password, final String stored) {
        // Only the first element from P3.o_2.C1 is used as the salt. The whole rebuilt string must
        // equal stored, so changing the iterations, key length or format in hashPassword makes
        // existing hashes fail.
        Intrinsics.checkNotNullParameter(password, ""); Intrinsics.checkNotNullParameter(stored, "stored"); final byte[] salt = Base64.decode((String) P3.o_2.C1(stored, new char[]{}, 0, 6).get(0), 2); Intrinsics.checkNotNullExpressionValue(salt, "decode(...)"); return Intrinsics.areEqual(hashPassword(password, salt), stored);
    }

    public final synchronized SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        // A keystore entry under the alias that isn't a SecretKey is treated as absent. Purpose 3
        // allows both encrypt and decrypt. Generating through the AndroidKeyStore provider stores
        // the key under the alias, so later calls find it.
        final KeyStore store = KeyStore.getInstance("AndroidKeyStore"); store.load(null); final Key existing = store.getKey("jjgv_sources", (char[]) null); final SecretKey secret = existing instanceof SecretKey ? (SecretKey) existing : null; if (secret != null) return secret; final KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore"); final KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("jjgv_sources", 3).setBlockModes(new String[]{ "GCM" }).setEncryptionPaddings(new String[]{ "NoPadding" }).setKeySize(256).build(); generator.init(spec); final SecretKey created = generator.generateKey(); Intrinsics.checkNotNullExpressionValue(created, "generateKey(...)"); return created;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
