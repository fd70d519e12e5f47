/*
 * Collects elements for a set: zero gives LoadResult.EMPTY, one gives a SingletonImmutableSet, and
 * more go through ImmutableSet.create.
 */
package collect.immutable;

import java.util.Objects;

public final class ImmutableSetBuilder extends ElementBuilder {

        public ImmutableSetBuilder(int initialCapacity) {
                super(initialCapacity);
        }

        public final ImmutableSet build() {
                ImmutableSet singleton;
                int size = this.size;
                if (size == 0) {
                        singleton = LoadResult.EMPTY;
                } else if (size != 1) {
                        singleton = ImmutableSet.create(size, this.elements);
                        // size takes the count of the built set and the array is marked shared, so
                        // later appends copy first and continue from that count.
                        this.size = singleton.size();
                        this.shared = true;
                } else {
                        Object element = this.elements[0];
                        Objects.requireNonNull(element);
                        singleton = new SingletonImmutableSet(element);
                }
                return singleton;
        }

        @Override
        public final ElementBuilder append(Object element) {
                // Null elements are rejected with a NullPointerException before anything is
                // stored.
                element.getClass();
                super.add(element);
                return this;
        }
}
