/*
 * Applies an edit of name, avatar, restricted flag, PIN and blocked list to one profile. It
 * returns either a validation message or null on success. Validation and the rewrite of the stored
 * profile list happen under the ProfileStore's lock. Only after a successful save is libraryState
 * cleared, and that happens outside the lock.
 */
package app.ui2;

import co.privinor.iptv.App;
import app.iptv.Profile;
import app.iptv.ProfileStore;
import app.iptv.SecureStore;
import functions.ProfileUpdater;
import kotlin.collections.CollectionsKt;
import internal.Intrinsics;
import runtime.MutableState;
import text.StringUtils;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

public final class ProfileUpdateAction implements ProfileUpdater {
    public final App app;
    public final Profile profile;
    public final MutableState libraryState;

    public ProfileUpdateAction(App app, Profile profile, MutableState libraryState) {
        this.app = app;
        this.profile = profile;
        this.libraryState = libraryState;
    }

    /**
     * num and bool are unboxed straight away, so a null for either throws NullPointerException.
     * obj is never read, and obj2 must be a non-null List.
     */
    @Override
    public final Object updateProfile(String str, Integer num, Boolean bool, String pin, Object obj, Object obj2) {
        String pinInput = pin;
        App app = this.app;
        Profile profile = this.profile;
        MutableState libraryState = this.libraryState;
        int avatar = num;
        boolean restricted = bool;
        List list = (List) obj2;
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(list, "blocked");
        ProfileStore accountState = app.getAccountState();
        String id = profile.id;
        String str2;
        synchronized (accountState) {
            Intrinsics.checkNotNullParameter(id, "id");
            // A null PIN is validated as an empty string. A non-null result is returned unchanged,
            // and nothing is saved.
            str2 = ProfileStore.validateInput(str, pin == null ? "" : pinInput);
            if (str2 == null) {
                Iterable profiles = (Iterable) accountState.profiles.getValue();
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(profiles, 10));
                // Rebuilds the whole list in its original order, replacing only the entry whose id
                // matches. If no entry matches, the list is saved unchanged.
                for (Profile entry : (Iterable<Profile>) profiles) {
                    if (Intrinsics.areEqual(entry.id, id)) {
                        String trimmedName = StringUtils.trim(str).toString();
                        String pinHash;
                        // A null PIN keeps the existing hash, and a blank PIN removes it.
                        if (pin == null) {
                            pinHash = entry.pinHash;
                        } else if (StringUtils.isBlank(pin)) {
                            pinHash = null;
                        } else {
                            // A fresh random salt for every new PIN
                            byte[] salt = new byte[16];
                            new SecureRandom().nextBytes(salt);
                            pinHash = SecureStore.deriveKey(pin, salt);
                        }
                        // The name is saved after StringUtils.trim.
                        entry = Profile.copy(entry, null, trimmedName, avatar, restricted, pinHash, list, null, true, false, 65);
                    }
                    arrayList.add(entry);
                }
                accountState.saveProfiles(arrayList);
                // The store's sync call runs after the save, while the lock is still held.
                K4.a_2 disposable = accountState.remoteCall;
                if (disposable != null) {
                    disposable.b();
                }
                str2 = null;
            }
        }
        if (str2 == null) {
            // Cleared only on success, so a failed edit keeps the current library state.
            libraryState.setValue(null);
        }
        return str2;
    }
}
