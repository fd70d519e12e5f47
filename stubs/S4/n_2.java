// Stand-in for kotlin.sequences.SequencesKt under its R8 name S4.n_2; hands on to the real class.
package S4;

import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class n_2 {
    private n_2() {
    }

    /** joinToString(separator) */
    public static String n0(Sequence sequence, CharSequence separator) {
        return SequencesKt.joinToString(sequence, separator, "", "", -1, "...", null);
    }

    /** plus: this sequence, then the other, flattened as the real plus does. */
    public static j_2 p0(Sequence first, Sequence second) {
        return new j_2(SequencesKt.sequenceOf(first, second), e -> e, e -> ((Sequence) e).iterator());
    }

    /** toList */
    public static List r0(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
