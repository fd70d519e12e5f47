// Stand-in for kotlin.collections.CollectionsKt (its ___CollectionsKt part) under its R8 name u3.m_2 (the
// G3 build's name); hands on to the real class.
package u3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    /** firstOrNull */
    public static <T> T Y(Iterable<? extends T> iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    /** getOrNull */
    public static <T> T a0(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** plus(elements) */
    public static <T> ArrayList<T> h0(Collection<? extends T> collection, Iterable<? extends T> elements) {
        ArrayList<T> result = new ArrayList<>(collection);
        CollectionsKt.addAll(result, elements);
        return result;
    }

    /** plus(element) */
    public static <T> ArrayList<T> i0(Collection<? extends T> collection, T element) {
        ArrayList<T> result = new ArrayList<>(collection.size() + 1);
        result.addAll(collection);
        result.add(element);
        return result;
    }

    /** sortedWith */
    public static <T> List<T> n0(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** toList */
    public static <T> List<T> r0(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** contains(element) */
    public static <T> boolean T(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }

    /** distinct */
    public static <T> List<T> U(Iterable<? extends T> iterable) {
        return CollectionsKt.distinct(iterable);
    }

    /** toSet */
    public static <T> java.util.Set<T> v0(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** singleOrNull */
    public static <T> T l0(List<? extends T> list) {
        return CollectionsKt.singleOrNull(list);
    }

    /** take */
    public static <T> List<T> o0(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }
}
