/*
 * Runnable whose behaviour is fixed by the constructor used: it resumes a continuation on a
 * HandlerDispatcher, drains tasks from a queue g on one thread, or prepares a view and starts its
 * animator. In the queue mode, target holds the current task and is replaced by each next one. The
 * runnable may also hand itself back to the queue's dispatcher to continue later.
 */
package app.handler;

import S3.h_2;
import S3.q_2;
import S3.w_2;

import X3.g;

import android.animation.ValueAnimator;
import android.view.View;

import app.update.UpdateConfig;

import f1.H_2;
import f1.L_2;

import x3.j_2;

// mode 0 reanuda una continuación, 1 vacía una cola de tareas, 2 inicia una animación.
public final class DispatchRunnable implements Runnable {

    public final int mode;
    /**
     * Not final because the queue mode overwrites it with each task taken from the queue.
     */
    public Object target;
    public final Object payload;

    public DispatchRunnable(h_2 continuation, HandlerDispatcher dispatcher) {
        this.mode = 0;
        this.target = continuation;
        this.payload = dispatcher;
    }

    public DispatchRunnable(g queue, Runnable task) {
        this.mode = 1;
        this.payload = queue;
        this.target = task;
    }

    public DispatchRunnable(final View view, final L_2 state, final UpdateConfig updateConfig, final ValueAnimator valueAnimator) {
        this.mode = 2;
        this.target = view;
        this.payload = valueAnimator;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                ((h_2) this.target).F((HandlerDispatcher) this.payload);
                break;

            case 1: {
                // Tras 16 tareas seguidas se cede el hilo si el despachador lo pide.
                int count = 0;
                g queue;
                q_2 dispatcher;
                while (true) {
                    try {
                        ((Runnable) this.target).run();
                    } catch (Throwable exception) {
                        // A failing task is passed to w_2.m with j_2.k and does not stop the loop,
                        // so later tasks in the queue still run.
                        w_2.m(exception, j_2.k);
                    }

                    queue = (g) this.payload;
                    Runnable next = queue.F();
                    if (next == null) {
                        return;
                    }
                    this.target = next;
                    // count is never reset, so once it reaches 16 every further task consults the
                    // dispatcher. For example, after the 16th task runs and a 17th is fetched,
                    // count is 16 and B is asked.
                    if (++count < 16) {
                        continue;
                    }
                    dispatcher = queue.n;
                    if (dispatcher.B(queue)) {
                        break;
                    }
                }
                // Reached only after B returns true; this runnable, now holding the next unrun
                // task in target, is given to dispatcher.p.
                dispatcher.p(queue, this);
                break;
            }

            default:
                H_2.g((View) this.target);
                ((ValueAnimator) this.payload).start();
                break;
        }
    }
}
