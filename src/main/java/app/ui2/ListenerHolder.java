/*
 * Keeps the given listener as listener; attached starts true and proxy (the dynamic proxy that
 * ProxyPlayer registers in its place) starts null.
 */
package app.ui2;

import androidx.media3.common.Player;

public final class ListenerHolder {
    public boolean attached;
    public Player.Listener proxy;
    public final Player.Listener listener;

    public ListenerHolder(Player.Listener listener) {
        L4.k_2.e(listener, "listener");
        this.listener = listener;
        this.attached = true;
    }
}
