// Stand-in for kotlin.sequences.TransformingSequence (internal) under the made-up name
// S4.TransformingSequence; the same as its R8-named twin S4.v_2.
package S4;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

@SuppressWarnings("rawtypes")
public final class TransformingSequence extends v_2 {
    public TransformingSequence(Sequence sequence, Function1 transformer) {
        super(sequence, transformer);
    }
}
