/*
 * Holds a dispatcher and a posted task; calling a() removes that task from the dispatcher's
 * handler with removeCallbacks.
 */
package app.handler;

import S3.D_2;
import S3.o0_2;

public final class RemoveCallbackTask implements D_2 {
    public final HandlerDispatcher host;
    public final o0_2 task;

    public RemoveCallbackTask(HandlerDispatcher host, o0_2 task) {
        this.host = host;
        this.task = task;
    }

    @Override
    public final void a() {
        this.host.handler.removeCallbacks(this.task);
    }
}
