/*
 * Bundles one complete state: a scope string, the channel list, library data, a policy and an item
 * index. equals, hashCode and toString each cover all five fields in declaration order, so a
 * snapshot equals another only when every part matches. The constructor checks only channels and
 * library for null, and stores each part by reference without copying.
 */
package app.iptv2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Snapshot {

    public final String scope;
    public final List channels;
    public final LibraryData library;
    public final ObservedPolicy policy;
    public final ItemList index;

    /**
     * Only channels and library are null-checked; scope, policy and index are stored as given.
     */
    public Snapshot(String scope, List channels, LibraryData library, ObservedPolicy policy, ItemList index) {
        Intrinsics.checkNotNullParameter(channels, "channels");
        Intrinsics.checkNotNullParameter(library, "library");

        this.scope = scope;
        this.channels = channels;
        this.library = library;
        this.policy = policy;
        this.index = index;
    }

    /**
     * Each part is compared with Intrinsics.areEqual in declaration order, and the first
     * difference gives false. Nested equality comes from ObservedPolicy, ItemList and
     * LibraryData's own equals.
     */
    @Override
    public final boolean equals(Object other) {
        boolean equal;

        if (this == other) {
            equal = true;
        } else {
            if (!(other instanceof Snapshot)) {
                equal = false;
            } else {
                Snapshot snapshot = (Snapshot) other;

                if (!Intrinsics.areEqual(this.scope, snapshot.scope)) {
                    equal = false;
                } else if (!Intrinsics.areEqual(this.channels, snapshot.channels)) {
                    equal = false;
                } else if (!Intrinsics.areEqual(this.library, snapshot.library)) {
                    equal = false;
                } else if (!Intrinsics.areEqual(this.policy, snapshot.policy)) {
                    equal = false;
                } else {
                    equal = Intrinsics.areEqual(this.index, snapshot.index);
                }
            }
        }

        return equal;
    }

    /**
     * Mixes the five part hashes in declaration order with multiplier 31, matching the fields
     * equals compares. ItemList has no hashCode of its own here, so index contributes Object's
     * identity hash.
     */
    @Override
    public final int hashCode() {
        int result = this.scope.hashCode();
        result = result * 31 + this.channels.hashCode();
        result = result * 31 + this.library.hashCode();
        result = result * 31 + this.policy.hashCode();
        return result * 31 + this.index.hashCode();
    }

    @Override
    public final String toString() {
        return "Snapshot(scope=" + this.scope + ", channels=" + this.channels + ", library=" + this.library + ", policy=" + this.policy + ", index=" + this.index + ")";
    }
}
