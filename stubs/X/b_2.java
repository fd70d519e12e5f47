// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under its R8 name X.b_2; hands on to the real class.
package X;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * A composable lambda built by project code as (lambda, tracked, key). It is a real Function2/3/4 that
 * the runtime invokes with a real Composer, and a K4 function that project code invokes with a P.p_2;
 * both go through the real ComposableLambdaImpl (restart group, tracking), whose block wraps the
 * Composer into a P.p_2 and calls the project lambda.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class b_2 implements K4.e_2, K4.f_2, K4.g, kotlin.jvm.internal.FunctionBase<Object> {
    /** The real ComposableLambdaImpl; pass it where real code takes a composable lambda. */
    public final ComposableLambdaImpl impl;
    private Object lambda;
    /** The lambda's arity with the Composer and flags (2, 3 or 4); Kotlin checks it when casting to a function type. */
    private int arity;

    public b_2(Object lambda, boolean tracked, int key) {
        this.lambda = lambda;
        this.arity = lambda instanceof K4.g ? 4 : lambda instanceof K4.f_2 ? 3 : lambda instanceof K4.e_2 ? 2
                : lambda instanceof kotlin.jvm.internal.FunctionBase ? ((kotlin.jvm.internal.FunctionBase) lambda).getArity()
                : lambda instanceof kotlin.jvm.functions.Function4 ? 4 : lambda instanceof kotlin.jvm.functions.Function3 ? 3 : 2;
        this.impl = new ComposableLambdaImpl(key, tracked, new Block(lambda, arity));
    }

    /** ComposableLambdaImpl.update with a new project lambda. */
    public void update(Object lambda) {
        this.lambda = lambda;
        impl.update(new Block(lambda, arity));
    }

    @Override
    public int getArity() {
        return arity;
    }

    /** Called with another arity than guessed (a lambda of several K4 types): the block is rebuilt for it. */
    private void use(int invoked) {
        if (arity != invoked) {
            arity = invoked;
            impl.update(new Block(lambda, invoked));
        }
    }

    private static int flags(Object changed) {
        return ((Number) changed).intValue();
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        use(2);
        return impl.invoke(P.p_2.unwrap(composer), flags(changed));
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        use(3);
        return impl.invoke(p1, P.p_2.unwrap(composer), flags(changed));
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        use(4);
        return impl.invoke(p1, p2, P.p_2.unwrap(composer), flags(changed));
    }

    @Override
    public Object h(Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public Object f(Object p1, Object composer, Object changed) {
        return invoke(p1, composer, changed);
    }

    @Override
    public Object j(Object p1, Object p2, Object composer, Object changed) {
        return invoke(p1, p2, composer, changed);
    }

    /**
     * The block the real ComposableLambdaImpl calls: wraps the Composer and runs the project lambda. Its
     * arity is given, as Kotlin's cast to a function type checks it.
     */
    static final class Block implements kotlin.jvm.internal.FunctionBase, kotlin.jvm.functions.Function2,
            kotlin.jvm.functions.Function3, kotlin.jvm.functions.Function4 {
        final Object lambda;
        final int arity;

        Block(Object lambda, int arity) {
            this.lambda = lambda;
            this.arity = arity;
        }

        @Override
        public int getArity() {
            return arity;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            P.p_2 c = P.p_2.wrap(composer);
            return lambda instanceof K4.e_2 ? ((K4.e_2) lambda).h(c, changed)
                    : ((kotlin.jvm.functions.Function2) lambda).invoke(c, changed);
        }

        @Override
        public Object invoke(Object p1, Object composer, Object changed) {
            P.p_2 c = P.p_2.wrap(composer);
            // A real ColumnScope (Kotlin code's Column content) reaches project lambdas as layout.ColumnScope.instance, a z.v_2 too.
            if (lambda instanceof K4.f_2 && p1 instanceof androidx.compose.foundation.layout.ColumnScope) p1 = layout.ColumnScope.instance;
            return lambda instanceof K4.f_2 ? ((K4.f_2) lambda).f(p1, c, changed)
                    : ((kotlin.jvm.functions.Function3) lambda).invoke(p1, c, changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object composer, Object changed) {
            P.p_2 c = P.p_2.wrap(composer);
            return lambda instanceof K4.g ? ((K4.g) lambda).j(p1, p2, c, changed)
                    : ((kotlin.jvm.functions.Function4) lambda).invoke(p1, p2, c, changed);
        }
    }
}
