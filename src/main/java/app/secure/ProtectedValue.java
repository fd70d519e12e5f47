/*
 * Keeps one stored string encrypted at rest. Before encrypting, a header naming the purpose is put
 * in front of the plain text, and on decoding, plain text whose header names a different purpose
 * is rejected, so ciphertext copied from another key is refused. get and set run under the shared
 * lock. Any exception marks the instance corrupted, calls the failure reporter and throws
 * ProtectedDataException, and after that both methods fail at once.
 */
package app.secure;

import java.util.regex.Pattern;

import P3.v_2;

public final class ProtectedValue {
    public final B0.s_2 decryptor;
    public final B0.s_2 encryptor;
    public final B0.r_2 failureReporter;
    public final Object lock;
    public final String prefix;
    public final K4.c_2 scheduler;
    public final ValueStorage storage;
    public boolean corrupted;

    public ProtectedValue(String purpose, ValueStorage storage, B0.s_2 encryptor, B0.s_2 decryptor, K4.c_2 scheduler, B0.r_2 failureReporter, Object lock) {
        this.storage = storage;
        this.encryptor = encryptor;
        this.decryptor = decryptor;
        this.scheduler = scheduler;
        this.failureReporter = failureReporter;
        this.lock = lock;
        // For purpose "file:token" the header is a fixed version line, then "file:token", then a
        // newline.
        this.prefix = "JAN-PRIVATE-1\n" + purpose + "\n";
        // For example, "prefs:auth:token" passes, while a purpose containing a space, or one
        // longer than 240 characters, throws.
        if (Pattern.compile("[A-Za-z0-9_.:-]{1,240}").matcher(purpose).matches()) {
            return;
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    public final String decodeValue(String value) throws ProtectedDataException {
        String str;
        // Values without the encryption marker are treated as plain text and returned unchanged.
        if (v_2.e1(value, "JAN-ENC-1:", false)) {
            String substring = value.substring("JAN-ENC-1:".length());
            String decrypted = (String) decryptor.a(substring);
            if (!v_2.e1(decrypted, this.prefix, false)) {
                throw new ProtectedDataException();
            }
            str = decrypted.substring(this.prefix.length());
        } else {
            str = value;
        }
        // Each decoded value, from either branch, goes to the scheduler before it is returned.
        this.scheduler.a(str);
        return str;
    }

    public final String encodeValue(String value) {
        return "JAN-ENC-1:" + encryptor.a(this.prefix + value);
    }

    public final String get() throws ProtectedDataException {
        String str;
        synchronized (this.lock) {
            try {
                if (this.corrupted) {
                    throw new ProtectedDataException();
                }
                // A null read means nothing is stored, and get then returns null without writing.
                String read = this.storage.read();
                if (read != null) {
                    str = decodeValue(read);
                    // Values still stored in plain text are written back encrypted
                    if (!v_2.e1(read, "JAN-ENC-1:", false)) {
                        this.storage.write(encodeValue(str));
                    }
                } else {
                    str = null;
                }
            } catch (Exception unused) {
                this.corrupted = true;
                this.failureReporter.b();
                throw new ProtectedDataException();
            }
        }
        return str;
    }

    public final void set(String value) throws ProtectedDataException {
        synchronized (this.lock) {
            try {
                if (this.corrupted) {
                    throw new ProtectedDataException();
                }
                String read = this.storage.read();
                if (read != null) {
                    // Decoding the old value first means an undecryptable entry, or one with a
                    // foreign header, marks the value corrupted instead of being silently
                    // overwritten.
                    decodeValue(read);
                }
                this.scheduler.a(value);
                this.storage.write(encodeValue(value));
            } catch (Exception unused) {
                this.corrupted = true;
                this.failureReporter.b();
                throw new ProtectedDataException();
            }
        }
    }
}
