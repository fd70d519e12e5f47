/*
 * Adapts an ExecutorService to the plain Executor interface, keeping a G_2 dispatcher alongside
 * it.
 */
package app.executor;

import K0.G_2;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ServiceExecutor implements Executor {
    public final ExecutorService service;
    public final G_2 dispatcher;

    public ServiceExecutor(ExecutorService executorService, G_2 dispatcher) {
        this.service = executorService;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void execute(Runnable command) {
        // Each command goes straight to the wrapped service.
        this.service.execute(command);
    }
}
