/*
 * Drives RequestQueue with tasks that block on a shared latch. This lets the test hold the first
 * task in the running state, try to enqueue while it runs, then release everything and wait for
 * the queue to report idle. The test thread polls the queue's current, idleState and running
 * fields with short sleeps, against one five-second deadline shared by both loops.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.JobKt;
import org.junit.Test;

/** The queue's drainer runs as a coroutine in the queue's scope until nothing is pending. */
public class RequestQueueTest {
    /**
     * Synchronized because the tasks append from the drainer's thread while the test thread reads
     * the list.
     */
    private final List<String> done = Collections.synchronizedList(new ArrayList<>());

    private K4.a_2 task(String name, CountDownLatch gate) {
        return new K4.a_2() {
            @Override
            public Object b() {
                try {
                    // The result of await is ignored, so after five seconds the task finishes even
                    // if the gate was never opened.
                    gate.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
                done.add(name);
                return null;
            }
        };
    }

    @Test
    public void drainsInOrderAndRefusesTheRunningKey() throws Exception {
        RequestQueue queue = new RequestQueue(new b5.c_2(JobKt.Job(null)), null);
        CountDownLatch gate = new CountDownLatch(1);
        PersistenceKey first = new PersistenceKey("owner", "p1", "favorites");
        // Differs from first only in its third field, which is enough for the queue to accept it
        // while first runs.
        PersistenceKey second = new PersistenceKey("owner", "p1", "progress");

        assertTrue(queue.enqueue(first, false, task("first", gate)));
        assertEquals(Boolean.FALSE, queue.idleState.getValue());
        long deadline = System.currentTimeMillis() + 5000;
        while (!first.equals(queue.current) && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        // first is running now: the same key is refused, another key waits its turn.
        assertFalse(queue.enqueue(first, false, task("again", gate)));
        assertTrue(queue.enqueue(second, false, task("second", gate)));
        // One countDown opens the latch for good, so first finishes and second then runs without
        // blocking.
        gate.countDown();

        while (queue.idleState.getValue() != Boolean.TRUE && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        assertEquals(Boolean.TRUE, queue.idleState.getValue());
        assertEquals(List.of("first", "second"), done);
        assertFalse(queue.running);
    }
}
