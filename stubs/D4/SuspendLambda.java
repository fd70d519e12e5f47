// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the made-up name D4.SuspendLambda (the readable twin of D4.j_2); hands on to the real class.
package D4;

import kotlin.coroutines.Continuation;

/** Lambdas written against the readable names: m takes and gives B4.Continuation, the body may be invokeSuspend or o. */
public abstract class SuspendLambda extends j_2 {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public B4.Continuation m(B4.Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public B4.d_2 m(B4.d_2 completion, Object value) {
        return m((B4.Continuation) completion, value);
    }

    @Override
    public Object o(Object result) {
        return invokeSuspend(result);
    }
}
