// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the made-up name coroutinebase.SuspendBlock (a readable twin of D4.j_2); hands on to the real class.
package coroutinebase;

/**
 * Lambdas written against these names build their copy with create(completion, value) and run
 * invokeSuspend; the real machinery reaches both through D4.j_2.
 */
public abstract class SuspendBlock extends D4.j_2 {
    public SuspendBlock(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public coroutine.ResumeHandle create(coroutine.ResumeHandle completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public B4.d_2 m(B4.d_2 completion, Object value) {
        return (B4.d_2) create((coroutine.ResumeHandle) completion, value);
    }

    @Override
    public Object o(Object result) {
        return invokeSuspend(result);
    }
}
