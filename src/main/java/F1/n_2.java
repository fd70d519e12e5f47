/*
 * Hands a guarded action's result to its callback on the main thread (ActionLambda branch 4, posted
 * to SessionHolder's Handler): the callback gets the result while the guard still holds, and null
 * once the guard has turned false in between.
 */
package F1;

public final class n_2 implements Runnable {
    public final K4.c_2 callback;
    public final x4.l_2 result;
    public final K4.a_2 guard;

    public n_2(K4.c_2 callback, x4.l_2 result, K4.a_2 guard) {
        this.callback = callback;
        this.result = result;
        this.guard = guard;
    }

    @Override
    public final void run() {
        callback.a(((Boolean) guard.b()).booleanValue() ? result : null);
    }
}
