/*
 * A view of another sequence from startIndex inclusive to endIndex exclusive. take and drop narrow
 * the window instead of wrapping it again, and iteration is left to SubSequenceIterator.
 */
package app.sequences;

import A.w_2;

import java.util.Iterator;

import kotlin.sequences.DropTakeSequence;
import kotlin.sequences.Sequence;

public final class SubSequence implements Sequence, DropTakeSequence {
    public final int startIndex;
    public final int endIndex;
    public final Sequence source;

    public SubSequence(Sequence sequence, int startIndex, int endIndex) {
        this.source = sequence;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        // The constructor requires 0 <= startIndex <= endIndex and throws IllegalArgumentException
        // otherwise.
        if (startIndex < 0) {
            String message = U0.l_2.H("startIndex should be non-negative, but is ", startIndex);
            throw new IllegalArgumentException(message.toString());
        }
        if (endIndex < 0) {
            String message = U0.l_2.H("endIndex should be non-negative, but is ", endIndex);
            throw new IllegalArgumentException(message.toString());
        }
        if (endIndex < startIndex) {
            String message = w_2.j(endIndex, startIndex, "endIndex should be not less than startIndex, but was ", " < ");
            throw new IllegalArgumentException(message.toString());
        }
    }

    @Override
    public final Sequence take(int i) {
        // This is the window size. For example, start 2 and end 7 give 5, so take(3) yields the
        // window 2 to 5, while take(5) or more returns this.
        int last = this.endIndex - this.startIndex;
        if (i >= last) {
        } else {
            return new SubSequence(this.source, this.startIndex, i + this.startIndex);
        }
        return this;
    }

    @Override
    public final Sequence drop(int i) {
        // With the same window, drop(3) gives 5 to 7.
        int last = this.endIndex - this.startIndex;
        if (i >= last) {
        } else {
            return new SubSequence(this.source, this.startIndex + i, this.endIndex);
        }
        // Dropping the whole size or more leaves nothing, so EmptySequence is returned.
        return EmptySequence.INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return new SubSequenceIterator(this);
    }
}
