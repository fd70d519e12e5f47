// Stand-in for kotlin.sequences.TransformingSequence (internal) under its R8 name S4.v_2: the elements of
// a sequence passed through a transform; hands on to the real SequencesKt.map.
package S4;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public class v_2 implements Sequence<Object> {
    private final Sequence<Object> mapped;

    public v_2(Sequence sequence, Function1 transformer) {
        this.mapped = SequencesKt.map(sequence, transformer);
    }

    @Override
    public Iterator<Object> iterator() {
        return mapped.iterator();
    }
}
