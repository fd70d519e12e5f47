// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the made-up name D4.ContinuationImpl (the readable twin of D4.c_2); hands on to the real class.
package D4;

import kotlin.coroutines.Continuation;

/** State machines written against the readable names: the body is invokeSuspend. */
public abstract class ContinuationImpl extends c_2 {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }

    @Override
    public Object o(Object result) {
        return invokeSuspend(result);
    }
}
