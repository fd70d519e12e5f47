/*
 * Two read-only iterators chosen by constructor. The first applies a ContentLoader's transform to
 * each source element. The second walks depth-first: for each element it returns, it asks A_2.m.a
 * for a child iterator and descends into it, keeping parent iterators in an ArrayList. Both answer
 * hasNext from current alone, and remove always throws.
 */
package app.sequences;

import java.util.ArrayList;
import java.util.Iterator;

import m1.A_2;

public final class TransformingIterator implements Iterator, M4.a_2 {
    public final int variant;
    public final Object data;
    /**
     * In the walker, this is the iterator being read; parents that still owe elements wait in
     * data.
     */
    public Iterator current;

    public TransformingIterator(L4.b_2 iterator) {
        this.variant = 1;
        this.data = new ArrayList<>();
        this.current = iterator;
    }

    public TransformingIterator(ContentLoader loader) {
        this.variant = 0;
        this.data = loader;
        this.current = loader.source.iterator();
    }

    @Override
    public final boolean hasNext() {
        switch (this.variant) {
            case 0:
                return this.current.hasNext();

            default:
                return this.current.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.variant) {
            case 0:
                {
                    Object next = this.current.next();
                    return ((ContentLoader) this.data).transform.a(next);
                }
            default:
                {
                    Object next = this.current.next();
                    Iterator iterator = (Iterator) A_2.m.a(next);
                    ArrayList arrayList = (ArrayList) this.data;
                    // Each element is returned before its children, so the walk is pre-order.
                    // Climbing back up here, instead of in hasNext, lets hasNext trust current
                    // alone once a child runs dry.
                    if (iterator == null || !iterator.hasNext()) {
                        // climb back up to the nearest parent iterator that still has elements
                        while (!this.current.hasNext() && !arrayList.isEmpty()) {
                            this.current = (Iterator) y4.m_2.k0(arrayList);
                            y4.s_2.V(arrayList);
                        }
                    } else {
                        // The parent is saved before descending, so the walk can resume it after
                        // the child is exhausted.
                        arrayList.add(this.current);
                        this.current = iterator;
                    }
                    return next;
                }
        }
    }

    @Override
    public final void remove() {
        switch (this.variant) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

}
