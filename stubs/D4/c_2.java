// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its R8 name D4.c_2; hands on to the real class.
package D4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** State machines of the project's suspend functions extend this; invokeSuspend goes to o. */
public abstract class c_2 extends ContinuationImpl implements B4.Continuation {
    public c_2(Continuation completion) {
        super(completion);
    }

    public abstract Object o(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return o(result);
    }
}
