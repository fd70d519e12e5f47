// Stand-in for com.google.common.collect.ImmutableList under the made-up name app.immutable.ImmutableSequence; hands on to the real class.
package app.immutable;

import com.google.common.collect.ImmutableList;
import java.util.AbstractList;

/** A read-only list backed by a real ImmutableList. */
public final class ImmutableSequence<E> extends AbstractList<E> {
    public final ImmutableList<E> real;

    public ImmutableSequence(ImmutableList<E> real) {
        this.real = real;
    }

    @Override
    public E get(int index) {
        return real.get(index);
    }

    @Override
    public int size() {
        return real.size();
    }
}
