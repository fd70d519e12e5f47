// Stand-in for kotlin.sequences.FilteringSequence (internal) under its R8 name S4.i: the elements for
// which the predicate answers sendWhen; hands on to the real SequencesKt.filter.
package S4;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class i implements Sequence<Object> {
    private final Sequence<Object> filtered;

    public i(Sequence sequence, boolean sendWhen, Function1 predicate) {
        this.filtered = SequencesKt.filter(sequence, e -> Boolean.valueOf(((Boolean) predicate.invoke(e)).booleanValue() == sendWhen));
    }

    @Override
    public Iterator<Object> iterator() {
        return filtered.iterator();
    }
}
