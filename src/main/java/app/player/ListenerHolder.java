/*
 * Pairs a non-null player listener with an active flag that starts true and a pending listener
 * slot that starts unset.
 */
package app.player;

import kotlin.jvm.internal.Intrinsics;
import media.PlayerListener;

public final class ListenerHolder {
    public PlayerListener pendingListener;
    public final PlayerListener delegate;
    public boolean active;

    public ListenerHolder(PlayerListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.delegate = listener;
        this.active = true;
    }
}
