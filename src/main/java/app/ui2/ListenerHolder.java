/*
 * Keeps the given listener as pendingListener; attached starts true and listener starts null.
 */
package app.ui2;

public final class ListenerHolder {
    public boolean attached;
    public S1.M_2 listener;
    public final S1.M_2 pendingListener;

    public ListenerHolder(S1.M_2 listener) {
        L4.k_2.e(listener, "listener");
        this.pendingListener = listener;
        this.attached = true;
    }
}
