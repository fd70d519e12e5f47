/*
 * Presents a contiguous range of a parent ImmutableList without copying, with indexes shifted by
 * offset. The constructor does no range check. Callers check bounds first, as
 * ImmutableList.subList does.
 */
package collect.immutable;

import app.ui.main.PlayerScreensKt;
import java.util.Iterator;
import java.util.ListIterator;

public final class ImmutableSubList extends ImmutableList {

        public final transient int offset;
        public final transient int length;
        public final ImmutableList parent;

        public ImmutableSubList(ImmutableList parent, int offset, int length) {
                this.parent = parent;
                this.offset = offset;
                this.length = length;
        }

        public final Object get(int index) {
                PlayerScreensKt.checkElementIndex(index, length);
                // Checks against this view's length before shifting. For example, with offset 2,
                // get(1) reads parent.get(3).
                return parent.get(index + offset);
        }

        public final boolean isPartialView() {
                // Makes copyOf copy this view into its own array instead of returning it.
                return true;
        }

        public final ListIterator listIterator() {
                return listIterator(0);
        }

        public final Iterator iterator() {
                return listIterator(0);
        }

        public final int size() {
                return length;
        }

        public final ImmutableList subList(int fromIndex, int toIndex) {
                PlayerScreensKt.checkRangeBounds(fromIndex, toIndex, length);
                int offset = this.offset;
                // Sub-ranges go straight to the parent with combined offsets. For example, offset
                // 2 and subList(1, 3) becomes parent.subList(3, 5), so views never stack.
                return parent.subList(fromIndex + offset, toIndex + offset);
        }

        public final int internalArrayEnd() {
                // With parent start 0, offset 2 and length 3, this covers the parent's array from
                // 2 up to 5.
                return parent.internalArrayStart() + offset + length;
        }

        public final int internalArrayStart() {
                return parent.internalArrayStart() + offset;
        }

        public final Object[] internalArray() {
                return parent.internalArray();
        }
}
