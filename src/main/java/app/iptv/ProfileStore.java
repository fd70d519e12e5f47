/*
 * Keeps the profile list in SharedPreferences as serialized text, one list per signed-in account
 * keyed by a hash of the owner, or under "list" when no account is active. The constructor loads
 * the active owner's list and seeds a single default profile if it is empty. Every change goes
 * through saveProfiles, which commits to disk before handing the list to profiles. switchOwner
 * moves between accounts and copies the device's existing profiles and favorites for the first
 * account that signs in. mergeGroups reconciles the list with server records while skipping ids
 * stored as deleted.
 */
package app.iptv;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ProfileStore {
    /**
     * Owner whose list is in use; null means no account, which selects the "list" key and the bare
     * deleted_profiles_ prefix.
     */
    public String activeOwner;
    public K4.a_2 remoteCall;
    public final Context ctx;
    /**
     * Called from switchOwner once per claimed profile, with the original profile, its copy and
     * the favorites store the copy was merged into; may be null.
     */
    public K4.f_2 listener;
    /**
     * Current profile list; the constructor, saveProfiles and switchOwner replace it, and the
     * other methods read it through getValue().
     */
    public final Z4.G_2 profiles;
    public final SharedPreferences prefs;
    public final l5.p_2 json;

    public ProfileStore(Context ctx) {
        this.ctx = ctx;
        this.prefs = ctx.getSharedPreferences("jjgv_profiles", 0);
        this.json = a.a_2.d(new IndexedLambda(19));
        Object empty = y4.u_2.l;
        this.profiles = Z4.w_2.b(empty);
        // The owner must be set before the key is built and before saveProfiles runs, because both
        // derive the prefs key from activeOwner.
        String owner = this.prefs.getString("active_owner", null);
        this.activeOwner = owner;
        String key;
        // concat never yields null, so "list" is used only when no owner is stored; otherwise the
        // key is account_profiles_ plus hashOwner(owner).
        if (owner == null || (key = "account_profiles_".concat(hashOwner(owner))) == null) {
            key = "list";
        }
        Object result;
        try {
            // Reading and decoding are wrapped so that a throw here is caught instead of escaping
            // the constructor.
            String stored = this.prefs.getString(key, "[]");
            L4.k_2.b(stored);
            result = (List) this.json.a(new k5.c_2(Profile.Companion.serializer()), stored);
        } catch (Throwable th) {
            result = x4.a_2.b(th);
        }
        // When the outcome is an x4.k_2, the empty value is installed instead of it.
        this.profiles.f(!(result instanceof x4.k_2) ? result : empty);
        // An empty list is replaced by one profile named Principal, with id a_<hash>_default for
        // an owner or default otherwise, and saveProfiles writes it back at once.
        if (((List) this.profiles.getValue()).isEmpty()) {
            String owner2 = this.activeOwner;
            String id;
            if (owner2 == null || (id = A.w_2.m("a_", hashOwner(owner2), "_default")) == null) {
                id = "default";
            }
            saveProfiles(p5.a_2.C(new Profile(id, "Principal", 0, false, null, null, null, true, 248)));
        }
    }

    // Short hex prefix of the SHA-256 digest, used to key data per account.
    public static String hashOwner(String owner) {
        try {
            // Any throwable from digest setup or encoding goes to rethrow$, which throws it
            // unchanged even though this method declares no throws clause.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = owner.getBytes(T4.a_2.a);
            byte[] hash = digest.digest(bytes);
            return T4.r_2.b1(y4.l_2.T(hash, new IndexedLambda(20)), 20);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Returns an error message for invalid input, or null when name and PIN are acceptable.
    public static String validateProfile(String name, String pin) {
        // Rules are tried in order and only the first failing one is reported. For example, a
        // 25-character name gets the length message whatever the PIN, and a PIN of 123 fails
        // ^\d{4}$, which needs exactly four digits.
        return T4.r_2.K0(name) ? "Escribe un nombre"
                : name.length() > 20 ? "Nombre demasiado largo"
                : !T4.r_2.K0(pin) && !U0.l_2.T("^\\d{4}$", "compile(...)", pin) ? "El PIN debe tener 4 d\u00edgitos"
                : null;
    }

    // Switches to another owner's profile list; the first account on this device claims the existing local profiles.
    public final synchronized boolean switchOwner(String newOwner) {
        // This early false leaves prefs and profiles untouched; a true return means the switch was
        // committed.
        if (L4.k_2.a(this.activeOwner, newOwner)) {
            return false;
        }
        String stored = null;
        if (newOwner != null) {
            stored = this.prefs.getString("account_profiles_".concat(hashOwner(newOwner)), null);
        }
        // Claiming applies only when the new owner has no saved list and legacy_claimed_owner is
        // absent. Once that marker is set, later accounts without a list get a fresh default
        // profile instead.
        boolean claimLegacy = newOwner != null && stored == null && !this.prefs.contains("legacy_claimed_owner");
        List decoded;
        if (newOwner != null && stored != null) {
            l5.c_2 json = this.json;
            g5.a_2 serializer = Profile.Companion.serializer();
            decoded = (List) json.a(new k5.c_2(serializer), stored);
        } else if (claimLegacy) {
            Iterable value = (Iterable) this.profiles.getValue();
            ArrayList clonedProfiles = new ArrayList<>(y4.o_2.Q(value, 10));
            for (Profile profile : (Iterable<Profile>) value) {
                String sourceId = profile.id;
                // Favorites stores are named jjgv_local for the profile id default and
                // jjgv_local_<id> for any other id.
                String sourceName = sourceId.equals("default") ? "jjgv_local" : "jjgv_local_".concat(sourceId);
                FavoritesStore source = new FavoritesStore(this.ctx, sourceName);
                // Detect a default profile that was never customised.
                boolean untouched;
                // A default Principal profile with no kids flag, no PIN and no blocked groups
                // counts as untouched only if none of its favorite entries is active and its store
                // holds no progress.
                if (L4.k_2.a(profile.id, "default") && L4.k_2.a(profile.name, "Principal") && !profile.kids
                        && profile.pinHash == null && profile.blocked.isEmpty()) {
                    untouched = true;
                    List entries = source.loadFavoriteEntries();
                    for (Object entry : entries) {
                        if (((FavoriteEntry2) entry).active) {
                            untouched = false;
                            break;
                        }
                    }
                    if (untouched) {
                        untouched = source.loadProgress().isEmpty();
                    }
                } else {
                    untouched = false;
                }
                L4.k_2.b(newOwner);
                // The copy gets the id a_<hash>_<original id> and receives profile.placeholder ||
                // untouched.
                Profile cloned = Profile.copy$default(profile, "a_" + hashOwner(newOwner) + "_" + profile.id, null, 0, false,
                        null, null, null, true, profile.placeholder || untouched, 62);
                String clonedId = cloned.id;
                // Copied ids start with a_, so the default branch never applies here and the
                // target store is jjgv_local_ plus the new id.
                String clonedName = clonedId.equals("default") ? "jjgv_local" : "jjgv_local_".concat(clonedId);
                FavoritesStore target = new FavoritesStore(this.ctx, clonedName);
                // A failed merge throws before anything is committed, so prefs and the in-memory
                // list stay on the old owner.
                if (!target.mergeFrom(source)) {
                    throw new IllegalStateException("Check failed.");
                }
                K4.f_2 listener = this.listener;
                if (listener != null) {
                    listener.f(profile, cloned, target);
                }
                clonedProfiles.add(cloned);
            }
            decoded = clonedProfiles;
        } else {
            // With no stored list and no claim, the owner gets a single new Principal profile; a
            // null owner gets the id device_empty, which is written under "list".
            Profile profile = new Profile(newOwner == null ? "device_empty" : "a_" + hashOwner(newOwner) + "_default",
                    "Principal", 0, false, null, null, null, true, 248);
            decoded = p5.a_2.C(profile);
        }
        String key;
        if (newOwner == null || (key = "account_profiles_".concat(hashOwner(newOwner))) == null) {
            key = "list";
        }
        l5.c_2 json = this.json;
        g5.a_2 serializer = Profile.Companion.serializer();
        // The list, active_owner and the claim marker share one editor and one commit, so they are
        // written together.
        SharedPreferences.Editor commit = this.prefs.edit().putString(key, json.b(new k5.c_2(serializer), decoded));
        if (newOwner == null) {
            commit.remove("active_owner");
        } else {
            commit.putString("active_owner", newOwner);
        }
        if (claimLegacy) {
            L4.k_2.b(newOwner);
            // Only the owner's hash is stored; the check above looks only at whether the key is
            // present, not at its value.
            commit.putString("legacy_claimed_owner", hashOwner(newOwner));
        }
        if (!commit.commit()) {
            throw new IllegalStateException("Check failed.");
        }
        // Memory is updated only after a successful commit, which keeps it in step with disk.
        this.activeOwner = newOwner;
        this.profiles.f(decoded);
        return true;
    }

    /**
     * Rebuilds the list, swapping only the profile whose id equals localId for a copy carrying
     * record.serverId, then persists it; if no id matches, the list is saved as it was.
     */
    public final synchronized void assignGroup(String localId, ProfileRecord record) {
        Iterable value = (Iterable) this.profiles.getValue();
        ArrayList list = new ArrayList<>(y4.o_2.Q(value, 10));
        for (Profile profile : (Iterable<Profile>) value) {
            if (L4.k_2.a(profile.id, localId)) {
                profile = Profile.copy$default(profile, null, null, 0, false, null, null, record.serverId, false, false, 447);
            }
            list.add(profile);
        }
        saveProfiles(list);
    }

    /**
     * Key for the stored set of deleted server ids: deleted_profiles_ plus the owner's hash, or
     * only the prefix when no owner is active; clientKeys derives its key from this one.
     */
    public final String deletedKey() {
        String owner = this.activeOwner;
        String hash;
        if (owner != null) {
            hash = hashOwner(owner);
        } else {
            hash = null;
        }
        return "deleted_profiles_".concat(hash == null ? "" : hash);
    }

    /**
     * Uses the same rebuild-and-save pattern as assignGroup and changes only the profile whose id
     * equals localId.
     */
    public final synchronized void hideProfile(String localId) {
        Iterable value = (Iterable) this.profiles.getValue();
        ArrayList list = new ArrayList<>(y4.o_2.Q(value, 10));
        for (Profile profile : (Iterable<Profile>) value) {
            if (L4.k_2.a(profile.id, localId)) {
                profile = Profile.copy$default(profile, null, null, 0, false, null, null, null, false, false, 383);
            }
            list.add(profile);
        }
        saveProfiles(list);
    }

    // Merges the server's profiles into the local list for the active owner.
    public final synchronized void mergeGroups(ArrayList records, HashSet excluded) {
        // Requires an active owner and at least one record; otherwise it throws before reading
        // anything.
        if (this.activeOwner == null || records.isEmpty()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Set deleted = deletedIds();
        Iterable value = (Iterable) this.profiles.getValue();
        ArrayList kept = new ArrayList<>();
        outer:
        for (Object item : value) {
            Profile profile = (Profile) item;
            // Profiles whose id is in excluded are dropped outright.
            if (excluded.contains(profile.id)) {
                continue;
            }
            // Profiles without a serverId are always kept in this pass.
            if (profile.serverId != null) {
                // Linked profiles the server no longer lists are dropped.
                Iterator iterator = records.iterator();
                do {
                    if (!iterator.hasNext()) {
                        continue outer;
                    }
                } while (!((ProfileRecord) iterator.next()).serverId.equals(profile.serverId));
            }
            kept.add(profile);
        }
        ArrayList list = y4.m_2.y0(kept);
        ArrayList fresh = new ArrayList<>();
        for (Object record : records) {
            // Records whose serverId is in the deleted set neither add nor update a profile. A
            // linked profile with that id still survives the first pass if the server still lists
            // it.
            if (!deleted.contains(((ProfileRecord) record).serverId)) {
                fresh.add(record);
            }
        }
        // index ends as the position of the first profile with the same serverId, or -1 when none
        // has it.
        for (ProfileRecord record : (ArrayList<ProfileRecord>) fresh) {
            Iterator iterator = list.iterator();
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                if (L4.k_2.a(((Profile) iterator.next()).serverId, record.serverId)) {
                    break;
                }
                index++;
            }
            if (index >= 0) {
                Profile existing = (Profile) list.get(index);
                // Profiles flagged syncDirty keep their own values; others take the record's name
                // and kids.
                if (!existing.syncDirty) {
                    list.set(index, Profile.copy$default(existing, null, record.name, 0, record.kids, null, null, null, false,
                            false, 501));
                }
            } else {
                String owner = this.activeOwner;
                L4.k_2.b(owner);
                String id = "a_" + hashOwner(owner) + "_r_" + record.serverId;
                // New profiles pick a palette slot from the current list size; for example, 9
                // profiles and 8 palette entries give index 1.
                int colorIndex = list.size() % ColorPalette.colors.size();
                list.add(new Profile(id, record.name, colorIndex, record.kids, null, null, record.serverId, false, 304));
            }
        }
        // An empty result is not written, so the stored list stays as it was.
        if (!list.isEmpty()) {
            saveProfiles(list);
        }
    }

    public final Set clientKeys() {
        String key = U0.l_2.I(deletedKey(), "_client_keys");
        y4.w_2 empty = y4.w_2.l;
        Set<String> stringSet = this.prefs.getStringSet(key, empty);
        L4.k_2.b(stringSet);
        return y4.m_2.B0((Iterable) stringSet);
    }

    /**
     * Ids stored under deletedKey(); mergeGroups skips any record whose serverId is in this set.
     */
    public final Set deletedIds() {
        String key = deletedKey();
        y4.w_2 empty = y4.w_2.l;
        Set<String> stringSet = this.prefs.getStringSet(key, empty);
        L4.k_2.b(stringSet);
        return y4.m_2.B0((Iterable) stringSet);
    }

    public final synchronized void addDeletedId(String id) {
        // The read and the write both happen under the store's lock, so other synchronized calls
        // cannot interleave; a failed commit throws IllegalStateException.
        if (!this.prefs.edit().putStringSet(deletedKey(), app.player.ui.C_2.A(deletedIds(), id)).commit()) {
            throw new IllegalStateException("Check failed.");
        }
    }

    /**
     * Not synchronized itself; it is called from the constructor and from synchronized methods.
     * The commit comes first, so profiles never holds a list that failed to reach disk.
     */
    public final void saveProfiles(List list) {
        String owner = this.activeOwner;
        String key;
        if (owner == null || (key = "account_profiles_".concat(hashOwner(owner))) == null) {
            key = "list";
        }
        SharedPreferences.Editor editor = this.prefs.edit();
        l5.c_2 json = this.json;
        if (!editor.putString(key, json.b(new k5.c_2(Profile.Companion.serializer()), list)).commit()) {
            throw new IllegalStateException("Check failed.");
        }
        Z4.G_2 profiles = this.profiles;
        profiles.g(null, list);
    }

    /**
     * The cast to T is unchecked after erasure, so the original throwable, checked or not, is
     * thrown as is. The RuntimeException return type lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // The same checks as validateProfile, under the name the profile form's edit calls.
    public static String validateInput(String name, String pin) {
        return validateProfile(name, pin);
    }
}
