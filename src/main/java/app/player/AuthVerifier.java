package app.player;

import app.iptv.SecureStore;
import app.iptv2.AdminPrefs;
import co.privinor.iptv.App;

/**
 * Shared two-argument callback: token predicate, password check or flow context check, chosen by kind. Kind 1,
 * the administrator's password check, is the "Entrar" of app/ui2/SearchUiKt.AdminScreen's sign-in form; the
 * other kinds (the G3 build's token predicate and kotlinx's flow-invariant check) are in AuthVerifier.2.java.
 */
public final class AuthVerifier implements K4.e_2 {
    public final int kind;
    public final Object owner;

    public AuthVerifier(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object h(Object first, Object second) {
        switch (this.kind) {
            // Returns null on success or a message on failure. Only the password is checked;
            // `user` is ignored.
            case 1: {
                String user = (String) first;
                String password = (String) second;
                L4.k_2.e(user, "<unused var>");
                L4.k_2.e(password, "pw");
                AdminPrefs lock = ((App) this.owner).adminStore();
                long now = System.currentTimeMillis();
                long lockedUntil = lock.timestamp;
                String error;
                // During a lockout the hash is never compared. The remaining time is truncated to
                // whole seconds, so 59 999 ms left shows "59 s".
                if (now < lockedUntil) {
                    error = "Demasiados intentos. Espera " + (lockedUntil - now) / 1000 + " s";
                } else {
                    String storedHash = lock.prefs.getString("hash", null);
                    // A missing stored hash counts as a failed attempt, like a wrong password.
                    if (storedHash != null && SecureStore.verifyPassword(password, storedHash)) {
                        // Success clears the failure count and publishes TRUE on `lock.adminFlow`.
                        lock.count = 0;
                        V3.F_2 unlockedState = lock.adminFlow;
                        unlockedState.h(null, Boolean.TRUE);
                        error = null;
                    } else {
                        // Lock out for a minute after five failed attempts
                        if (++lock.count >= 5) {
                            lock.timestamp = now + 60000;
                            // The count restarts after locking, so another five failures are
                            // needed for the next minute-long lock.
                            lock.count = 0;
                        }
                        error = "Contraseña incorrecta";
                    }
                }
                return error;
            }
        }
        // Kinds 0 and the default stand in AuthVerifier.2.java; nothing built creates them.
        throw new IllegalArgumentException("kind " + this.kind);
    }
}
