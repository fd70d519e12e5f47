/*
 * Holds an immutable pair of a Snapshot and its LibraryIndex; both arguments are passed to
 * Intrinsics.e before being stored.
 */
package app.ui2;

import L4.Intrinsics;

public final class SnapshotIndexPair {
    public final Snapshot snapshot;
    public final LibraryIndex index;

    public SnapshotIndexPair(Snapshot snapshot, LibraryIndex libraryIndex) {
        Intrinsics.e(snapshot, "snapshot");
        Intrinsics.e(libraryIndex, "index");
        this.snapshot = snapshot;
        this.index = libraryIndex;
    }
}
