/*
 * Read-only two-way cursor over an ImmutableList, where index is a position between elements, from
 * 0 to size. next returns the element at index and then advances, while previous steps back first
 * and then returns. For example, with size 3 and index 3, hasNext is false and previous returns
 * get(2), leaving index at 2. The size is captured once at construction. add and set always throw.
 */
package collect.immutable;

import app.ui.main.PlayerScreensKt;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ImmutableListIterator extends ImmutableIteratorBase implements ListIterator {

        public final ImmutableList list;
        public final int size;
        public int index;

        public ImmutableListIterator(ImmutableList list, int index) {
                int size = list.size();
                // Accepts index equal to size, which places the cursor after the last element.
                PlayerScreensKt.checkPositionIndex(index, size);
                this.size = size;
                this.index = index;
                this.list = list;
        }

        public final Object elementAt(int index) {
                return list.get(index);
        }

        public final void add(Object o) {
                throw new UnsupportedOperationException();
        }

        public final boolean hasNext() {
                return (index < size);
        }

        public final boolean hasPrevious() {
                return (index > 0);
        }

        public final Object next() {
                if (!hasNext()) {
                        throw new NoSuchElementException();
                }
                return elementAt(index++);
        }

        public final int nextIndex() {
                return index;
        }

        public final Object previous() {
                if (!hasPrevious()) {
                        throw new NoSuchElementException();
                }
                return elementAt(--index);
        }

        public final int previousIndex() {
                // Gives -1 at the start of the list.
                return index - 1;
        }

        public final void set(Object o) {
                throw new UnsupportedOperationException();
        }
}
