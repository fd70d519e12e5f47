// Stand-in for the Iterable::iterator function that kotlin.sequences' flatMap hands to FlatteningSequence,
// under its R8 name S4.s_2 (its one instance t).
package S4;

import kotlin.jvm.functions.Function1;

public final class s_2 implements Function1<Object, Object> {
    public static final s_2 t = new s_2();

    private s_2() {
    }

    @Override
    public Object invoke(Object iterable) {
        return ((Iterable<?>) iterable).iterator();
    }
}
