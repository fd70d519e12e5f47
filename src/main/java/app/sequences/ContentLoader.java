/*
 * Lazily maps a sequence: each iterator() call builds a TransformingIterator that applies
 * transform to source elements one at a time as they are read.
 */
package app.sequences;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class ContentLoader implements Sequence {
    public final Sequence source;
    public final K4.c_2 transform;

    public ContentLoader(Sequence sequence, K4.c_2 transform) {
        this.source = sequence;
        this.transform = transform;
    }

    @Override
    public final Iterator iterator() {
        return new TransformingIterator(this);
    }
}
