// Stand-in for the iterator function that kotlin.sequences' flatMap hands to FlatteningSequence
// (Sequence::iterator, and Iterable::iterator, which R8 merged into one), under its R8 name S4.s_2
// (its one instance t).
package S4;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class s_2 implements Function1<Object, Object> {
    public static final s_2 t = new s_2();

    private s_2() {
    }

    @Override
    public Object invoke(Object source) {
        return source instanceof Sequence ? ((Sequence<?>) source).iterator() : ((Iterable<?>) source).iterator();
    }
}
