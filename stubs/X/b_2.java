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
public class b_2 implements K4.e_2, K4.f_2, K4.g {
    /** The real ComposableLambdaImpl; pass it where real code takes a composable lambda. */
    public final ComposableLambdaImpl impl;

    public b_2(Object lambda, boolean tracked, int key) {
        this.impl = new ComposableLambdaImpl(key, tracked, new Block(lambda));
    }

    /** ComposableLambdaImpl.update with a new project lambda. */
    public void update(Object lambda) {
        impl.update(new Block(lambda));
    }

    private static int flags(Object changed) {
        return ((Number) changed).intValue();
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return impl.invoke(P.p_2.unwrap(composer), flags(changed));
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return impl.invoke(p1, P.p_2.unwrap(composer), flags(changed));
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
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

    /** The block the real ComposableLambdaImpl calls: wraps the Composer and runs the project lambda. */
    static final class Block implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3, kotlin.jvm.functions.Function4 {
        final Object lambda;

        Block(Object lambda) {
            this.lambda = lambda;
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
