/*
 * Drains a RequestQueue one task at a time until its pending map is empty. The queue's lock guards
 * pending, current, running and the idle flag. Each task is taken out under the lock and run after
 * the lock is released. h builds a fresh copy through m and runs its body o.
 */
package app.ui2;

import java.util.Map;
import java.util.Set;

public final class TaskQueueDrainer extends D4.j_2 implements K4.e_2 {
    public final RequestQueue queue;

    public TaskQueueDrainer(RequestQueue requestQueue, B4.d_2 continuation) {
        super(2, continuation);
        this.queue = requestQueue;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((TaskQueueDrainer) m((B4.d_2) obj2, (W4.v_2) obj)).o(x4.y_2.a);
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object obj) {
        return new TaskQueueDrainer(this.queue, continuation);
    }

    @Override
    public final Object o(Object obj) {
        x4.a_2.e(obj);
        final RequestQueue requestQueue = this.queue;
        // Takes pending tasks one by one and runs them outside the lock until none is left
        while (true) {
            Object obj2 = requestQueue.lock;
            K4.a_2 clock;
            // Picking the entry, recording it as current and removing it all happen under one
            // lock, so no other holder of the lock can see a task that is both pending and
            // current.
            synchronized (obj2) {
                Set entrySet = requestQueue.pending.entrySet();
                L4.k_2.d(entrySet, "<get-entries>(...)");
                Map.Entry entry = (Map.Entry) y4.m_2.e0((Iterable) entrySet);
                // When no entry is left, current is cleared, running is set to false and idleState
                // gets TRUE through g, all before the lock is released, so the queue looks idle
                // only when pending was empty.
                if (entry == null) {
                    requestQueue.current = null;
                    requestQueue.running = false;
                    Z4.G_2 mutableValue = requestQueue.idleState;
                    Boolean bool = Boolean.TRUE;
                    mutableValue.getClass();
                    mutableValue.g(null, bool);
                    return x4.y_2.a;
                }
                requestQueue.current = (PersistenceKey) entry.getKey();
                // The key is removed before its task runs, so if that key is added again during
                // the run, it waits in pending for the next pass.
                requestQueue.pending.remove(entry.getKey());
                clock = (K4.a_2) entry.getValue();
            }
            L4.k_2.d(clock, "synchronized(...)");
            // The task runs outside the lock, so other threads can add work while it executes.
            try {
                clock.b();
            } catch (Exception unused) {
                // An Exception from a task calls the queue's onIdle supplier and the loop goes on
                // with the next entry; anything onIdle throws goes to x4.a_2.b.
                K4.a_2 clock2 = requestQueue.onIdle;
                try {
                    clock2.b();
                } catch (Throwable th) {
                    x4.a_2.b(th);
                }
            }
        }
    }
}
