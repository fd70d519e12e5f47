/*
 * Adds a profile to the app's ProfileStore from a name, avatar index, kids flag, optional PIN and
 * blocked list, returning an error message or null. The count check, validation and append all run
 * while holding the store's monitor, so two calls of k cannot both pass the six-profile limit. On
 * success the PIN is stored as a salted hash, saveJob is triggered if present, and loadingState
 * becomes false.
 */
package app.ui2;

import app.iptv.KeyHashing;
import app.iptv.Profile;
import app.iptv.ProfileStore;
import app.iptv.SecureStore;
import co.privinor.iptv.App;

import java.security.SecureRandom;
import java.util.Collection;
import java.util.List;

public final class ProfileCreator implements K4.h_2 {
    public final App app;
    public final P.Y_2 loadingState;

    public ProfileCreator(App app, P.Y_2 loadingState) {
        this.app = app;
        this.loadingState = loadingState;
    }

    @Override
    public final Object k(String name, Integer avatar, Boolean isKids, String pin, Object flag, Object blockedArg) {
        App app = this.app;
        P.Y_2 loadingState = this.loadingState;
        // Unboxing throws NullPointerException when avatar or isKids is null, before the store is
        // touched.
        int avatarIndex = avatar;
        boolean kidsProfile = isKids;
        List blocked = (List) blockedArg;
        ProfileStore store = app.getAccountState();
        String pinText;
        if (pin == null) {
            pinText = "";
        } else {
            pinText = pin;
        }
        String error;
        synchronized (store) {
            if (((List) store.profiles.getValue()).size() >= 6) {
                error = "M\u00e1ximo 6 perfiles";
            } else {
                // Validation sees the PIN as given, with null already turned into an empty string,
                // before a blank PIN is turned back into null below.
                error = ProfileStore.validateProfile(name, pinText);
                if (error == null) {
                    Collection current = (Collection) store.profiles.getValue();
                    String id = KeyHashing.digestKey(name, String.valueOf(System.nanoTime()));
                    String trimmedName = T4.r_2.c1(name).toString();
                    // A blank PIN means the profile has no PIN
                    if (T4.r_2.K0(pinText)) {
                        pinText = null;
                    }
                    String pinHash;
                    if (pinText != null) {
                        // Each PIN gets its own 16 random bytes from SecureRandom as salt.
                        byte[] salt = new byte[16];
                        new SecureRandom().nextBytes(salt);
                        pinHash = SecureStore.deriveKey(pinText, salt);
                    } else {
                        pinHash = null;
                    }
                    store.saveProfiles(y4.m_2.o0(current, new Profile(id, trimmedName, avatarIndex, kidsProfile, pinHash, blocked, null, false, 448)));
                    K4.a_2 saveJob = store.remoteCall;
                    if (saveJob != null) {
                        saveJob.b();
                    }
                    error = null;
                }
            }
        }
        // On error loadingState is left as it was and the message goes back to the caller.
        if (error == null) {
            loadingState.setValue(Boolean.FALSE);
        }
        return error;
    }
}
