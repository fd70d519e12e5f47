/*
 * Holds the inputs and result of one search index build: scope, profile id, playback policy,
 * channel list, library data and index. equals and hashCode cover all six fields, so two snapshots
 * built from equal inputs match. This lets a snapshot serve as a key or as a change check.
 * channels and library must not be null, while scope, profileId and index may be null.
 */
package app.ui2;

import app.iptv.EntryListHolder;
import app.iptv.LibraryData;
import app.iptv.ObservedPolicy;
import java.util.List;

public final class SearchIndexSnapshot {
    public final String scope;
    public final String profileId;
    public final ObservedPolicy policy;
    public final List channels;
    public final LibraryData library;
    public final EntryListHolder index;

    public SearchIndexSnapshot(String str, String str2, ObservedPolicy observedPolicy, List list, LibraryData libraryData, EntryListHolder entryListHolder) {
        // Only channels and library are checked here, and a null for either throws before any
        // field is set.
        L4.k_2.e(list, "channels");
        L4.k_2.e(libraryData, "library");
        this.scope = str;
        this.profileId = str2;
        this.policy = observedPolicy;
        this.channels = list;
        this.library = libraryData;
        this.index = entryListHolder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchIndexSnapshot)) {
            return false;
        }
        SearchIndexSnapshot searchIndexSnapshot = (SearchIndexSnapshot) obj;
        // L4.k_2.a is used for every field, so fields that are null on both sides count as
        // equal.
        return L4.k_2.a(this.scope, searchIndexSnapshot.scope) && L4.k_2.a(this.profileId, searchIndexSnapshot.profileId) && L4.k_2.a(this.policy, searchIndexSnapshot.policy) && L4.k_2.a(this.channels, searchIndexSnapshot.channels) && L4.k_2.a(this.library, searchIndexSnapshot.library) && L4.k_2.a(this.index, searchIndexSnapshot.index);
    }

    @Override
    public final int hashCode() {
        String str = this.scope;
        // A null scope, profileId or index adds 0 to the hash. For example, with scope and
        // profileId null the result is ((policy*31 + channels)*31 + library)*31 + index, where
        // each name stands for that field's hash.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.profileId;
        return ((((((((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31) + this.policy.hashCode()) * 31) + this.channels.hashCode()) * 31) + this.library.hashCode()) * 31) + (this.index != null ? this.index.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.scope;
        String str2 = this.profileId;
        ObservedPolicy observedPolicy = this.policy;
        List list = this.channels;
        LibraryData libraryData = this.library;
        EntryListHolder entryListHolder = this.index;
        // The text prefix in the output is not the class name, so log lines show this value under
        // that prefix.
        return "JanSearchIndexSnapshot(scope=" + str + ", profileId=" + str2 + ", policy=" + observedPolicy + ", channels=" + list + ", library=" + libraryData + ", index=" + entryListHolder + ")";
    }
}
