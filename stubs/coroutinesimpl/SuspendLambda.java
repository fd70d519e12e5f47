// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the made-up name coroutinesimpl.SuspendLambda (a readable twin of D4.j_2); hands on to the real class.
package coroutinesimpl;

/**
 * Lambdas written against these names build their copy with create(completion, value) and run
 * invokeSuspend; the real machinery reaches both through D4.j_2.
 */
public abstract class SuspendLambda extends D4.j_2 {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public coroutinesapi.Continuation create(coroutinesapi.Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public B4.d_2 m(B4.d_2 completion, Object value) {
        return (B4.d_2) create((coroutinesapi.Continuation) completion, value);
    }

    @Override
    public Object o(Object result) {
        return invokeSuspend(result);
    }
}
