/*
 * Stores elements in an array that grows through grownCapacity, with size counting the slots in
 * use. Subclasses add elements through append, while add and addAll do the storing. The shared
 * flag is set when a subclass hands the array to a built result. The next ensureCapacity then
 * copies the array even if it has room, so later additions never write into an array a built
 * collection holds.
 */
package collect.immutable;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/** 
 * A growable array that backs the list and set builders.
 */
public abstract class ElementBuilder {

        public Object[] elements;
        public int size;
        /**
         * True once build has passed the array on; cleared by the copy in ensureCapacity.
         */
        public boolean shared;

        public ElementBuilder(int initialCapacity) {
                PlaybackPlan.requireNonNegative("initialCapacity", initialCapacity);
                elements = new Object[initialCapacity];
                size = 0;
        }

        public abstract ElementBuilder append(Object element);

        // Grows by half plus one, or to the next power of two when that is not enough.
        public static int grownCapacity(int oldCapacity, int minCapacity) {
                // A negative minimum means size plus the requested count overflowed int.
                if (minCapacity < 0) {
                        throw new IllegalArgumentException("cannot store more than MAX_VALUE elements");
                } else if (minCapacity <= oldCapacity) {
                        return oldCapacity;
                }
                int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
                if (newCapacity < minCapacity) {
                        // For example, old 4 and minimum 5 gives 4 + 2 + 1 = 7, which suffices.
                        // Old 4 and minimum 20 gives 7, which is too small, so highestOneBit(19) =
                        // 16 is shifted to 32.
                        newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
                }
                if (newCapacity < 0) {
                        // The shift overflows to a negative value once the minimum exceeds 2^30,
                        // so capacity is capped at MAX_VALUE.
                        newCapacity = Integer.MAX_VALUE;
                }
                return newCapacity;
        }

        public final void add(Object element) {
                // Rejects null with a NullPointerException before any capacity change.
                element.getClass();
                ensureCapacity(1);
                elements[size++] = element;
        }

        public void addElement(Object element) {
                add(element);
        }

        public final void addAll(List list) {
                if (list instanceof Collection) {
                        // Reserves room for the whole list up front, so the bulk copy below cannot
                        // overrun the array.
                        ensureCapacity(list.size());
                        if (list instanceof GuideRepository) {
                                GuideRepository source = (GuideRepository) list;
                                // Re-read after ensureCapacity because it may have swapped in a
                                // new array.
                                Object[] elements = this.elements;
                                // copyIntoArray writes from the current size and returns the next
                                // free index, which becomes the new size.
                                this.size = source.copyIntoArray(this.size, elements);
                                return;
                        }
                }
                for (Iterator i = list.iterator(); i.hasNext();) {
                        // Element by element through append, so a subclass's own checks apply to
                        // each.
                        append(i.next());
                }
        }

        public final void ensureCapacity(int minCapacity) {
                Object[] elements = this.elements;
                // minCapacity here is the number of extra slots needed, not a total. For example,
                // size 3 plus 2 with length 4 gives grownCapacity(4, 5) = 7.
                int newCapacity = grownCapacity(elements.length, this.size + minCapacity);
                // A shared array is copied even at unchanged length, so the built collection keeps
                // its contents.
                if (newCapacity > elements.length || shared) {
                        this.elements = Arrays.copyOf(this.elements, newCapacity);
                        this.shared = false;
                }
        }
}
