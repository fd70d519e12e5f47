/*
 * Holds a snapshot object together with the ObservedPolicy it pairs with and a handle; snapshot
 * and policy must be non-null, while handle may be null.
 */
package app.iptv;

import kotlin.jvm.internal.Intrinsics;

public final class PolicySnapshot {
    public final Object snapshot;

    public final ObservedPolicy policy;

    public final X1.y_2 handle;

    public PolicySnapshot(Object snapshot, ObservedPolicy policy, X1.y_2 handle) {
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        Intrinsics.checkNotNullParameter(policy, "policy");
        this.snapshot = snapshot;
        this.policy = policy;
        this.handle = handle;
    }
}
