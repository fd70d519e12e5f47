// Stand-in for kotlin.sequences.EmptySequence (internal in kotlin.sequences) under the name app.sequences.EmptySequence;
// hands on to the real one (emptySequence()).
package app.sequences;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class EmptySequence {
    public static final Sequence INSTANCE = SequencesKt.emptySequence();

    private EmptySequence() {
    }
}
