// Stand-in for the iterator of kotlin.sequences.SubSequence (an anonymous class in kotlin) under the name
// app.sequences.SubSequenceIterator: the elements of the source from startIndex to endIndex; hands on to the real
// drop and take of kotlin.sequences.
package app.sequences;

import java.util.Iterator;

import kotlin.sequences.SequencesKt;

public final class SubSequenceIterator implements Iterator {
    private final Iterator elements;

    public SubSequenceIterator(SubSequence sequence) {
        this.elements = SequencesKt.take(SequencesKt.drop(sequence.source, sequence.startIndex),
                sequence.endIndex - sequence.startIndex).iterator();
    }

    @Override
    public boolean hasNext() {
        return this.elements.hasNext();
    }

    @Override
    public Object next() {
        return this.elements.next();
    }
}
