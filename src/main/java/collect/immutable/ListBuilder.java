/*
 * Collects elements for a list: build marks the array shared and wraps the first size slots, so
 * later appends copy before they write.
 */
package collect.immutable;

public final class ListBuilder extends ElementBuilder {

        public ListBuilder(int initialCapacity) {
                super(initialCapacity);
        }

        public final CacheResult build() {
                shared = true;
                Object[] arr = elements;
                return ImmutableList.create(size, arr);
        }

        @Override
        public final ElementBuilder append(Object element) {
                super.add(element);
                return this;
        }
}
