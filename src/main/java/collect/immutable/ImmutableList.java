/*
 * Base for random-access lists whose mutators all throw UnsupportedOperationException. Its
 * factories check elements for null and end in create(length, array), which returns the shared
 * CacheResult.EMPTY for zero length. Iteration uses ImmutableListIterator, and subList returns
 * ImmutableSubList views. equals and hashCode follow the java.util.List rules, so these lists
 * compare equal to other lists with the same elements in order.
 */
package collect.immutable;

import app.ui.main.PlayerScreensKt;
import common.ObjectUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * A list whose contents will never change.
 */
public abstract class ImmutableList extends GuideRepository implements List, RandomAccess {

        /**
         * Shared by every empty list; at index 0 over size 0 it can never move, so sharing it
         * carries no state.
         */
        public static final ImmutableListIterator EMPTY_ITERATOR = new ImmutableListIterator(CacheResult.EMPTY, 0);

        /**
         * Does no copying or null check itself; callers run PlaybackPlan.checkElementsNotNull or
         * clone before calling.
         */
        public static CacheResult create(int length, Object[] objects) {
                if (length == 0) {
                        return CacheResult.EMPTY;
                }
                return new CacheResult(length, objects);
        }

        public static ListBuilder builder() {
                // Starts with room for 4 elements and grows as needed.
                return new ListBuilder(4);
        }

        public static ListBuilder builderWithExpectedSize(int expectedSize) {
                PlaybackPlan.requireNonNegative("expectedSize", expectedSize);
                return new ListBuilder(expectedSize);
        }

        public static ImmutableList copyOf(Collection elements) {
                if (elements instanceof GuideRepository) {
                        ImmutableList list = ((GuideRepository) elements).asImmutableList();
                        // A full ImmutableList is returned as-is. A partial view is copied into a
                        // fresh array so the result does not keep a view onto a larger parent.
                        if (list.isPartialView()) {
                                Object[] array = list.toArray(GuideRepository.EMPTY_ARRAY);
                                list = create(array.length, array);
                        }
                        return list;
                }
                // For other collections the toArray result is used directly after the null check.
                Object[] array = elements.toArray();
                PlaybackPlan.checkElementsNotNull(array.length, array);
                return create(array.length, array);
        }

        public static CacheResult create(Object[] array) {
                CacheResult result;
                if (array.length == 0) {
                        result = CacheResult.EMPTY;
                } else {
                        // Clones so later writes to the caller's array cannot change the list.
                        Object[] copy = (Object[]) array.clone();
                        PlaybackPlan.checkElementsNotNull(copy.length, copy);
                        result = create(copy.length, copy);
                }
                return result;
        }

        public static CacheResult empty() {
                return CacheResult.EMPTY;
        }

        public static CacheResult ofFive(Long e1, Long e2, Long e3, Long e4, Long e5) {
                Object[] array = {e1, e2, e3, e4, e5};
                PlaybackPlan.checkElementsNotNull(5, array);
                return create(5, array);
        }

        public static CacheResult ofOne(Object e1) {
                Object[] array = {e1};
                PlaybackPlan.checkElementsNotNull(1, array);
                return create(1, array);
        }

        public static CacheResult ofTwo(Object e1, Object e2) {
                Object[] array = {e1, e2};
                PlaybackPlan.checkElementsNotNull(2, array);
                return create(2, array);
        }

        public static CacheResult sortedCopyOf(SortOrder comparator, List input) {
                comparator.getClass();
                if (!(input instanceof Collection)) {
                        Iterator iterator = input.iterator();
                        ArrayList copy = new ArrayList<>();
                        iterator.getClass();
                        while (iterator.hasNext()) {
                                copy.add(iterator.next());
                        }
                        input = copy;
                }
                Object[] array = input.toArray();
                PlaybackPlan.checkElementsNotNull(array.length, array);
                // Nulls are rejected before sorting, so the comparator never sees one. Arrays.sort
                // with a comparator is stable, so elements that compare equal keep their input
                // order.
                Arrays.sort(array, comparator);
                return create(array.length, array);
        }

        @Override
        public final ImmutableList asImmutableList() {
                return this;
        }

        public final void add(int index, Object o) {
                throw new UnsupportedOperationException();
        }

        public final boolean addAll(int index, Collection collection) {
                throw new UnsupportedOperationException();
        }

        @Override
        public int copyIntoArray(int position, Object[] dst) {
                // dst must have room from position on. For example, position 3 with size 2 writes
                // slots 3 and 4 and returns 5.
                int size = size();
                for (int i = 0; i < size; i++) {
                        dst[position + i] = get(i);
                }
                return position + size;
        }

        public final boolean contains(Object target) {
                // Built on indexOf, so a null target gives false, not an exception.
                return indexOf(target) >= 0;
        }

        public final boolean equals(Object obj) {
                if (obj == this) {
                        return true;
                }
                if (obj instanceof List) {
                        List list = (List) obj;
                        int size = size();
                        if (size == list.size()) {
                                // RandomAccess lists are compared by index; others by walking both
                                // iterators. The final check on iterator2 catches a list that
                                // yields more elements than its size reported.
                                if (list instanceof RandomAccess) {
                                        for (int i = 0; i < size; i++) {
                                                if (!ObjectUtils.objectsEqual(get(i), list.get(i))) {
                                                        return false;
                                                }
                                        }
                                        return true;
                                }
                                Iterator iterator1 = iterator();
                                Iterator iterator2 = list.iterator();
                                while (iterator1.hasNext()) {
                                        if (!iterator2.hasNext() || !ObjectUtils.objectsEqual(iterator1.next(), iterator2.next())) {
                                                return false;
                                        }
                                }
                                return !iterator2.hasNext();
                        }
                }
                return false;
        }

        public final int hashCode() {
                int size = size();
                int hashCode = 1;
                for (int i = 0; i < size; i++) {
                        // Uses the java.util.List formula, so equal lists from other
                        // implementations hash alike. ~~ leaves the value unchanged, and overflow
                        // wraps. For example, one element hashing to 5 gives 31 + 5 = 36.
                        hashCode = ~~(hashCode * 31 + get(i).hashCode());
                }
                return hashCode;
        }

        public final int indexOf(Object target) {
                // A null target is never searched for and yields -1.
                if (target != null) {
                        int size = size();
                        for (int i2 = 0; i2 < size; i2++) {
                                if (target.equals(get(i2))) {
                                        return i2;
                                }
                        }
                }
                return -1;
        }

        public Iterator iterator() {
                return listIterator(0);
        }

        public final int lastIndexOf(Object target) {
                if (target != null) {
                        // Scans from the end; the loop variable is the current index despite its
                        // name.
                        for (int size = size() - 1; size >= 0; size--) {
                                if (target.equals(get(size))) {
                                        return size;
                                }
                        }
                }
                return -1;
        }

        public ListIterator listIterator() {
                return listIterator(0);
        }

        public final ImmutableListIterator listIterator(int index) {
                PlayerScreensKt.checkPositionIndex(index, size());
                // Reached only after the index check, so an empty list is only asked for index 0
                // and gets the shared iterator.
                if (isEmpty()) {
                        return EMPTY_ITERATOR;
                }
                return new ImmutableListIterator(this, index);
        }

        public final Object remove(int index) {
                throw new UnsupportedOperationException();
        }

        public final Object set(int index, Object element) {
                throw new UnsupportedOperationException();
        }

        public ImmutableList subList(int fromIndex, int toIndex) {
                // For size 5: subList(0, 5) returns this, subList(2, 2) returns EMPTY, and
                // subList(1, 4) returns a view with offset 1 and length 3.
                PlayerScreensKt.checkRangeBounds(fromIndex, toIndex, size());
                int length = toIndex - fromIndex;
                if (length == size()) {
                        return this;
                } else if (length == 0) {
                        return CacheResult.EMPTY;
                } else {
                        return new ImmutableSubList(this, fromIndex, length);
                }
        }
}
