/*
 * Applies an edit to one stored profile. It validates the new name and PIN, rebuilds the store's
 * profile list with the matching entry replaced, saves that list, and clears resultState when the
 * edit succeeds. The return value is the validation message, or null once the edit has been saved.
 */
package app.player;

import androidx.compose.runtime.MutableState;

import co.privinor.iptv.App;

import app.iptv2.Profile;
import app.iptv2.ProfileStore;
import app.iptv2.CryptoHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ChannelNameResolver implements Function6<String, Integer, Boolean, String, Object, Object, Object> {
    public final App app;
    public final Profile channel;
    public final MutableState resultState;

    public ChannelNameResolver(App app, Profile channel, MutableState resultState) {
        this.app = app;
        this.channel = channel;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(String newName, Integer num, Boolean kidsValue, String pin, Object flag, Object blockedValue) {
        int newColor = num;
        boolean kids = kidsValue;
        List blocked = (List) blockedValue;
        Intrinsics.checkNotNullParameter(newName, "name");
        Intrinsics.checkNotNullParameter(blocked, "blocked");
        ProfileStore store = app.getSettingsStore();
        Profile channel = this.channel;
        String id = channel.id;
        Intrinsics.checkNotNullParameter(id, "id");
        // A null PIN is validated as an empty string, so leaving the PIN untouched still passes
        // through the same check.
        String error = ProfileStore.validateProfile(newName, pin != null ? pin : "");
        if (error == null) {
            Iterable profiles = (Iterable) store.profiles.getValue();
            ArrayList updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(profiles, 10));
            // Every other profile is copied unchanged and the list order is kept. If no id
            // matches, the list is saved exactly as it was.
            for (Profile profile : (Iterable<Profile>) profiles) {
                if (Intrinsics.areEqual(profile.id, id)) {
                    String trimmedName = StringsKt.trim(newName).toString();
                    // A null PIN keeps the existing hash, a blank PIN removes it by storing null,
                    // and any other PIN is hashed fresh.
                    String pinHash = pin == null ? profile.pinHash : StringsKt.isBlank(pin) ? null : CryptoHelper.hashPassword(pin);
                    String profileId = profile.id;
                    // The id is kept and the name is trimmed, so "  Kids  " is stored as "Kids".
                    profile = new Profile(profileId, trimmedName, newColor, kids, pinHash, blocked);
                }
                updated.add(profile);
            }
            store.saveProfiles(updated);
            error = null;
        }
        if (error == null) {
            // The state is cleared only on success; on a validation error it stays as it is and
            // the caller receives the message.
            resultState.setValue(null);
        }
        return error;
    }
}
