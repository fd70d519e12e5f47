/*
 * Keeps small string records in app-private SharedPreferences under a key built only from the
 * SHA-256 digest of a caller-supplied string. One class serves three roles, chosen by kind. The
 * installation role uses load and save, which encrypt a PortalInstallationState with AES-GCM. The
 * cooldown role uses loadCooldown and saveCooldown, which keep a RateLimitRecord as plain JSON.
 * The third role wraps given preferences and a given key. Every write uses commit and turns a
 * false result into an exception, and readRaw and writeRaw expose the stored string directly to
 * RawStore callers.
 */
package portal;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;

import app.iptv.DisplayMapper;
import app.iptv.SecureStore;
import store.RawStore;

public final class EncryptedInstallationStore implements RawStore, app.secure.ValueStorage {
   // 1: provider rate-limit store, 2: store over given preferences, otherwise installation store
   public final int kind;
   public final SharedPreferences prefs;
   public final String storageKey;

   /**
    * Kind 1 opens the rate-limit preferences file, and every other kind passed here opens the
    * installation file. Mode 0 is Context.MODE_PRIVATE. Both branches hash the string the same way
    * but map the digest through different mapper objects.
    */
   public EncryptedInstallationStore(int kind, Context context, String s) throws IOException, NoSuchAlgorithmException {
      this.kind = kind;
      switch (kind) {
         case 1: {
            L4.k_2.e(s, "binding");
            this.prefs = context.getApplicationContext().getSharedPreferences("sample_provider_rate_limit_v1", 0);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = s.getBytes(T4.a_2.a);
            L4.k_2.d(bytes, "getBytes(...)");
            byte[] hash = digest.digest(bytes);
            L4.k_2.d(hash, "digest(...)");
            this.storageKey = y4.l_2.T(hash, new DisplayMapper(27));
            return;
         }
         default: {
            this.prefs = context.getApplicationContext().getSharedPreferences("demo_portal_installations_v1", 0);
            // This check runs after the preferences are opened but before hashing, and a rejected
            // namespace ends construction with IllegalArgumentException.
            if (T4.r_2.K0(s)) {
               throw new IllegalArgumentException("An authorized installation namespace is required");
            }
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = s.getBytes(T4.a_2.a);
            L4.k_2.d(bytes, "getBytes(...)");
            byte[] hash = digest.digest(bytes);
            L4.k_2.d(hash, "digest(...)");
            this.storageKey = y4.l_2.T(hash, new DisplayMapper(27));
            return;
         }
      }
   }

   /**
    * Uses the given preferences and key as they are, with no hashing.
    */
   public EncryptedInstallationStore(SharedPreferences prefs, String storageKey) {
      this.kind = 2;
      this.prefs = prefs;
      this.storageKey = storageKey;
   }

   /**
    * Always throws a PortalFailure with code SESSION_UNAVAILABLE and a user-facing Spanish
    * message, which is the single failure signal for load and save. The catch exists only to hand
    * that exception to sneakyThrow.
    */
   public static void throwStorageError() {
      try {
         throw new PlaybackException(ErrorCode.SESSION_UNAVAILABLE,
               "No se pudo guardar o leer la instalaci\u00f3n de reproducci\u00f3n.", null, null, null, null, null,
               124);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public String readRaw() {
      // Returns null when nothing is stored; nothing is decrypted or parsed here.
      return this.prefs.getString(this.storageKey, null);
   }

   /** readRaw under the name ProtectedStorage.openPreferences reads through. */
   @Override
   public String read() {
      return readRaw();
   }

   /** writeRaw under the name ProtectedStorage.openPreferences writes through. */
   @Override
   public void write(String value) throws IOException {
      writeRaw(value);
   }

   @Override
   public void writeRaw(String value) throws IOException {
      L4.k_2.e(value, "value");
      // commit writes synchronously and returns false on failure, which is turned into an
      // IOException so the write is not silently lost.
      if (!this.prefs.edit().putString(this.storageKey, value).commit()) {
         throw new IOException("Private storage unavailable");
      }
   }

   public PortalInstallationState load() {
      try {
         String text = this.prefs.getString(this.storageKey, null);
         if (text == null) {
            return null;
         }
         // The stored text is decrypted by SecureStore.decrypt, parsed as JSON and converted by
         // N4.a_2.t. A failure anywhere in that chain, such as corrupted text, becomes the storage
         // error rather than a partial state.
         return PortalInstallationState.fromJson(SecureStore.decrypt(text));
      } catch (Exception e) {
         throwStorageError();
         // throwStorageError never returns, so this line only closes the branch for Java's return
         // checks.
         throw null;
      }
   }

   public void save(PortalInstallationState state) {
      String payload;
      try {
         String plain = state.toJson();
         L4.k_2.e(plain, "plain");
         // The cipher is initialised in ENCRYPT_MODE (1) without an IV, so getIV returns the IV
         // generated for this call. That IV has to be stored next to the ciphertext.
         Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
         c.init(1, SecureStore.INSTANCE.getKey());
         String iv = Base64.encodeToString(c.getIV(), 2);
         byte[] bytes = plain.getBytes(T4.a_2.a);
         L4.k_2.d(bytes, "getBytes(...)");
         // The stored layout is base64(IV) + "." + base64(ciphertext and GCM tag). Both parts use
         // flag 2 (NO_WRAP), so no line breaks enter the string that load later passes to
         // SecureStore.decrypt.
         payload = iv + "." + Base64.encodeToString(c.doFinal(bytes), 2);
      } catch (Exception e) {
         throwStorageError();
         throw null;
      }

      // A failed commit raises the same storage error as a failed encryption.
      if (!this.prefs.edit().putString(this.storageKey, payload).commit()) {
         throwStorageError();
         throw null;
      }
   }

   public RateLimitRecord loadCooldown() {
      // Unlike load, this reads plain JSON with no decryption, and null means no cooldown has been
      // saved.
      String text = this.prefs.getString(this.storageKey, null);
      if (text == null) {
         return null;
      }
      l5.w_2 json = l5.m_2.i(l5.c_2.d.c(text));
      long wall = l5.m_2.k(l5.m_2.j((l5.l_2) y4.z_2.u("wall", json)));
      long elapsed = l5.m_2.k(l5.m_2.j((l5.l_2) y4.z_2.u("elapsed", json)));
      // boot is optional because saveCooldown leaves it out when bootCount is null, and a missing
      // key reads back as null.
      l5.l_2 bootElement = (l5.l_2) json.get("boot");
      Integer boot;
      if (bootElement != null) {
         boot = l5.m_2.g(l5.m_2.j(bootElement));
      } else {
         boot = null;
      }

      long wait = l5.m_2.k(l5.m_2.j((l5.l_2) y4.z_2.u("wait", json)));
      l5.A_2 strikesValue = l5.m_2.j((l5.l_2) y4.z_2.u("strikes", json));
      L4.k_2.e(strikesValue, "<this>");
      long strikes;
      // strikes is parsed as a long first so that an out-of-range value can be rejected
      // explicitly. Parse errors of type m5.i are rethrown as NumberFormatException, and nothing
      // in this method catches them.
      try {
         strikes = l5.m_2.k(strikesValue);
      } catch (m5.i e) {
         throw new NumberFormatException(e.getMessage());
      }

      // Example: strikes 7 passes and is narrowed to 7, while strikes 3000000000 exceeds
      // 2147483647 and throws with the message "3000000000 is not an Int".
      if (-2147483648L > strikes || strikes > 2147483647L) {
         throw new NumberFormatException(strikesValue.a() + " is not an Int");
      }
      return new RateLimitRecord(wall, elapsed, boot, wait, (int) strikes);
   }

   public void saveCooldown(RateLimitRecord record) throws IOException {
      // Writes exactly the keys loadCooldown reads, so the two methods must change together.
      F3.m_2 builder = new F3.m_2();
      N4.a_2.W(builder, "wall", record.observedWallMs);
      N4.a_2.W(builder, "elapsed", record.observedElapsedMs);
      java.lang.Number bootCount = record.bootCount;
      if (bootCount != null) {
         N4.a_2.W(builder, "boot", bootCount.intValue());
      }

      N4.a_2.W(builder, "wait", record.waitMs);
      N4.a_2.W(builder, "strikes", record.strikes);
      String payload = builder.a().toString();
      if (!this.prefs.edit().putString(this.storageKey, payload).commit()) {
         throw new IOException("Cannot persist provider cooldown");
      }
   }

   @Override
   public String toString() {
      // Only kind 0 gets the redacted text, and kinds 1 and 2 fall back to Object.toString.
      switch (this.kind) {
         case 0:
            return "EncryptedPortalInstallationStateStore(<private installation storage>)";
         default:
            return super.toString();
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is erased, so this cast is never checked at runtime. The RuntimeException return type
      // exists so callers can write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
