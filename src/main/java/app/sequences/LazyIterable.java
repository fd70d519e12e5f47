/*
 * Adapts a source to a Java Iterable that builds a fresh iterator on each call: variant 0 walks a
 * T4.c_2 through T4.b_2, and other variants wrap the iterator from the K4.a_2 source's b() in
 * DelegatingIterator.
 */
package app.sequences;

import java.util.Iterator;

public final class LazyIterable implements Iterable, M4.a_2 {
    public final int variant;
    public final Object source;

    public LazyIterable(int variant, Object source) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        switch (this.variant) {
            case 0:
                {
                    T4.c_2 ranges = (T4.c_2) this.source;
                    return new T4.b_2(ranges);
                }
            default:
                return new DelegatingIterator((Iterator) ((K4.a_2) this.source).b());
        }
    }
}
