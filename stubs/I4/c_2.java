// Stand-in for the sequence that kotlin.collections.CollectionsKt.asSequence builds, under its R8 name
// I4.c_2; hands on to the real kotlin.sequences.Sequence.
package I4;

import java.util.Iterator;

public final class c_2 implements kotlin.sequences.Sequence<Object> {
    private final kotlin.sequences.Sequence<?> sequence;

    public c_2(kotlin.sequences.Sequence<?> sequence) {
        this.sequence = sequence;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<Object> iterator() {
        return (Iterator<Object>) sequence.iterator();
    }
}
