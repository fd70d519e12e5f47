// Stand-in for kotlin.sequences.DistinctSequence (internal) under its R8 name S4.c_2, which R8 merged
// with other sequences and so takes the merged class's number (0, the distinct one, is all the
// callers use): the first element for each key; hands on to the real SequencesKt.distinctBy.
package S4;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class c_2 implements Sequence<Object> {
    private final Sequence<Object> distinct;

    public c_2(Sequence source, int classId, Function1 keySelector) {
        if (classId != 0) {
            throw new IllegalArgumentException("Unknown merged sequence " + classId);
        }
        this.distinct = SequencesKt.distinctBy(source, keySelector);
    }

    @Override
    public Iterator<Object> iterator() {
        return distinct.iterator();
    }
}
