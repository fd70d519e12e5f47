// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its R8 name D4.j_2; hands on to the real class.
package D4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The project's suspend lambdas extend this class. The real coroutine machinery drives them as it
 * drives SuspendLambda: create(value, completion) goes to the renamed m(completion, value),
 * invokeSuspend to o, and invoke to the renamed invoke of K4's function interfaces (a, h, f, j), with
 * real continuations and scopes seen as B4.d_2 and W4.v_2. It extends SuspendLambda's own base,
 * ContinuationImpl, and leaves the function type (and its type arguments) to each lambda, since
 * several name the raw Function2.
 */
public abstract class j_2 extends ContinuationImpl implements B4.Continuation {
    /** The context of this coroutine (read by the lambdas as a field). */
    public final B4.i m;

    public j_2(int arity, Continuation completion) {
        super(completion);
        this.m = completion == null ? null : B4.i.wrap(completion.getContext());
    }

    public abstract Object o(Object result);

    public B4.d_2 m(B4.d_2 completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public Continuation m(Continuation completion, Object value) {
        return m(B4.d_2.wrap(completion), value);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return o(result);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return m(completion, W4.v_2.wrapIfScope(value));
    }

    public Object a(Object completion) {
        throw new UnsupportedOperationException();
    }

    public Object h(Object p1, Object completion) {
        throw new UnsupportedOperationException();
    }

    public Object f(Object p1, Object p2, Object completion) {
        throw new UnsupportedOperationException();
    }

    public Object j(Object p1, Object p2, Object p3, Object completion) {
        throw new UnsupportedOperationException();
    }

    public Object invoke(Object completion) {
        return a(B4.d_2.wrap((Continuation) completion));
    }

    public Object invoke(Object p1, Object completion) {
        return h(W4.v_2.wrapIfScope(p1), B4.d_2.wrap((Continuation) completion));
    }

    public Object invoke(Object p1, Object p2, Object completion) {
        return f(p1, p2, B4.d_2.wrap((Continuation) completion));
    }

    public Object invoke(Object p1, Object p2, Object p3, Object completion) {
        return j(p1, p2, p3, B4.d_2.wrap((Continuation) completion));
    }
}
