/*
 * Immutable value holder for one search index input: scope, profile id, policy, channel list,
 * library data and an item index. equals, hashCode and toString all cover the six fields in the
 * same order, so two snapshots built from equal parts compare equal and hash alike.
 */
package app.player;

import app.iptv2.ItemList;
import app.iptv2.LibraryData;
import app.iptv2.ObservedPolicy;

import java.util.List;

import H3.Intrinsics;

public final class JanSearchIndexSnapshot {
    public final String scope;
    public final String profileId;
    public final ObservedPolicy policy;
    public final List channels;
    public final LibraryData library;
    public final ItemList index;

    public JanSearchIndexSnapshot(String str, String str2, ObservedPolicy observedPolicy, List list, LibraryData libraryData, ItemList itemList) {
        this.scope = str;
        this.profileId = str2;
        this.policy = observedPolicy;
        this.channels = list;
        this.library = libraryData;
        this.index = itemList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JanSearchIndexSnapshot)) {
            return false;
        }
        JanSearchIndexSnapshot janSearchIndexSnapshot = (JanSearchIndexSnapshot) obj;
        // Every field is compared with Intrinsics.a, so null scope, profileId or index values
        // count as equal to each other.
        if (!Intrinsics.a(this.scope, janSearchIndexSnapshot.scope) || !Intrinsics.a(this.profileId, janSearchIndexSnapshot.profileId) || !Intrinsics.a(this.policy, janSearchIndexSnapshot.policy) || !Intrinsics.a(this.channels, janSearchIndexSnapshot.channels) || !Intrinsics.a(this.library, janSearchIndexSnapshot.library) || !Intrinsics.a(this.index, janSearchIndexSnapshot.index)) {
            return false;
        }
        return true;
    }

    /**
     * Only scope, profileId and index are null-checked here, which means policy, channels and
     * library must be non-null or hashCode throws.
     */
    public final int hashCode() {
        String str = this.scope;
        int hashCode = 0;
        int hashCode2 = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.profileId;
        if (str2 != null) {
            hashCode = str2.hashCode();
        }
        // The fields are folded with a multiplier of 31 in declaration order. For example, field
        // hashes 1 to 6 give ((((1·31+2)·31+3)·31+4)·31+5)·31+6 = 30569571.
        int hashCode3 = (this.library.hashCode() + ((this.channels.hashCode() + ((this.policy.hashCode() + ((hashCode2 + hashCode) * 31)) * 31)) * 31)) * 31;
        ItemList itemList = this.index;
        return hashCode3 + (itemList == null ? 0 : itemList.hashCode());
    }

    /**
     * Each field is printed with its own toString, so a large channel list makes this string long.
     */
    public final String toString() {
        return "JanSearchIndexSnapshot(scope=" + this.scope + ", profileId=" + this.profileId + ", policy=" + this.policy + ", channels=" + this.channels + ", library=" + this.library + ", index=" + this.index + ')';
    }
}
