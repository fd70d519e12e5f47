/*
 * A keyed queue of at most 64 pending actions, drained by TaskQueueDrainer on the ioDispatcher
 * within the given scope. enqueue makes every decision while holding lock, then invokes the
 * callback and launches the drainer after releasing it. The running flag allows only one drainer
 * to be started at a time. idleState turns false as soon as an action is accepted.
 */
package app.ui2;

import java.util.LinkedHashMap;

public final class RequestQueue {
    public final W4.r_2 dispatcher;
    public final int maxSize;
    public final K4.a_2 onIdle;
    public final b5.c_2 scope;
    public final Object lock = new Object();
    public final LinkedHashMap pending = new LinkedHashMap();
    public final Z4.G_2 idleState = Z4.w_2.b(Boolean.TRUE);
    public boolean running;
    public PersistenceKey current;

    public RequestQueue(b5.c_2 launchScope, B0.r_2 idleCallback) {
        d5.e_2 defaultDispatcher = W4.F_2.a;
        d5.d_2 ioDispatcher = d5.d_2.n;
        L4.k_2.e(ioDispatcher, "dispatcher");
        this.scope = launchScope;
        this.dispatcher = ioDispatcher;
        this.maxSize = 64;
        this.onIdle = idleCallback;
    }

    /**
     * Returns true when the action is stored. Returns false for a duplicate or when the queue is
     * full. With force set, the duplicate check is skipped, and an action already pending under
     * the same key is replaced.
     */
    public final boolean enqueue(PersistenceKey persistenceKey, boolean force, K4.a_2 action) {
        boolean startDrain = false;
        boolean duplicate = false;
        boolean full = false;
        synchronized (this.lock) {
            // A key is a duplicate when it equals the one currently running or one still pending.
            if (!force && (L4.k_2.a(this.current, persistenceKey) || this.pending.containsKey(persistenceKey))) {
                duplicate = true;
            } else {
                // The size limit applies only to new keys. For example, with 64 entries pending, a
                // new key is refused, but replacing a pending key or re-queuing the current key is
                // still accepted.
                if (!this.pending.containsKey(persistenceKey) && this.pending.size() >= this.maxSize && !persistenceKey.equals(this.current)) {
                    full = true;
                } else {
                    this.pending.put(persistenceKey, action);
                    Z4.G_2 state = this.idleState;
                    Boolean bool = Boolean.FALSE;
                    state.g(null, bool);
                    // Only the enqueue that finds no drainer running starts one; later calls just
                    // add to pending.
                    if (!this.running) {
                        this.running = true;
                        startDrain = true;
                    }
                }
            }
        }
        // A full queue reports back through the callback.
        if (full) {
            // This runs after the lock is released, so a slow callback does not block other
            // enqueue calls. A throwing callback is caught and does not escape enqueue.
            K4.a_2 callback = this.onIdle;
            try {
                callback.b();
            } catch (Throwable th) {
                x4.a_2.b(th);
            }
        }
        if (startDrain) {
            W4.x.r(this.scope, this.dispatcher, null, new TaskQueueDrainer(this, null), 2);
        }
        return !duplicate && !full;
    }
}
