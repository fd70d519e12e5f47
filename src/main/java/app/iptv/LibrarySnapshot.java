/*
 * Immutable bundle of a scope string, its channel list, the LibraryData, an ObservedPolicy and an
 * EntryListHolder. Equality and hashing cover all five fields.
 */
package app.iptv;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LibrarySnapshot
{
    public final String scope;
    public final List channels;
    public final LibraryData library;
    public final ObservedPolicy policy;
    public final EntryListHolder index;
    
    public LibrarySnapshot(final String scope, final List channels, final LibraryData library, final ObservedPolicy policy, final EntryListHolder index) {
        // Only channels and library are null-checked; scope, policy and index are stored exactly
        // as given.
        Intrinsics.checkNotNullParameter(channels, "channels");
        Intrinsics.checkNotNullParameter(library, "library");
        this.scope = scope;
        this.channels = channels;
        this.library = library;
        this.policy = policy;
        this.index = index;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof LibrarySnapshot)) {
                return false;
            }
            final LibrarySnapshot librarySnapshot = (LibrarySnapshot)o;
            if (!Intrinsics.areEqual(this.scope, librarySnapshot.scope) || !Intrinsics.areEqual(this.channels, librarySnapshot.channels) || !Intrinsics.areEqual(this.library, librarySnapshot.library) || !Intrinsics.areEqual(this.policy, librarySnapshot.policy) || !Intrinsics.areEqual(this.index, librarySnapshot.index)) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // hashCode calls hashCode on every field, so scope, policy and index must be non-null when
        // a snapshot is hashed, even though equals accepts nulls.
        final int n = this.scope.hashCode() * 31;
        final int n1 = (this.channels.hashCode() + n) * 31;
        final int n2 = (this.library.hashCode() + n1) * 31;
        final int n3 = (this.policy.hashCode() + n2) * 31;
        return this.index.hashCode() + n3;
    }
    
    @Override
    public final String toString() {
        return "Snapshot(scope=" + this.scope + ", channels=" + this.channels + ", library=" + this.library + ", policy=" + this.policy + ", index=" + this.index + ")";
    }
}
