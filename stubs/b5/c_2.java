// Stand-in for kotlinx.coroutines.internal.ContextScope under its R8 name b5.c_2; hands on to the real class.
package b5;

import kotlin.coroutines.CoroutineContext;

public final class c_2 implements W4.CoroutineScope, app.scope.ContextScope {
    private final CoroutineContext context;

    public c_2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ')';
    }
}
