// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its R8 name z3.c_2 (G3 build); hands on to the real class.
package z3;

import kotlin.coroutines.Continuation;

/** State machines of the project's suspend functions extend this; invokeSuspend goes to l. */
public abstract class c_2 extends D4.c_2 implements x3.d_2 {
    public c_2(Continuation completion) {
        super(completion);
    }

    public abstract Object l(Object result);

    @Override
    public final Object o(Object result) {
        return l(result);
    }
}
