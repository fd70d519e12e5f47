// Stand-in for kotlin.collections.CollectionsKt under its R8 name y4.m_2; hands on to the real class.
// R8 dropped the arguments that were always the same (dropLast's 1, joinToString's limit) and put
// the count first in drop and chunked.
package y4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class m_2 {
    private m_2() {
    }

    /** asSequence */
    public static I4.c_2 W(Iterable<?> iterable) {
        return new I4.c_2(CollectionsKt.asSequence(iterable));
    }

    /** chunked */
    public static <T> List<List<T>> X(int size, Iterable<? extends T> iterable) {
        return CollectionsKt.chunked(iterable, size);
    }

    /** contains */
    public static <T> boolean Y(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }

    /** distinct */
    public static <T> List<T> Z(Iterable<? extends T> iterable) {
        return CollectionsKt.distinct(iterable);
    }

    /** drop */
    public static <T> List<T> a0(int n, Iterable<? extends T> iterable) {
        return CollectionsKt.drop(iterable, n);
    }

    /** dropLast(1) */
    public static <T> List<T> b0(List<? extends T> list) {
        return CollectionsKt.dropLast(list, 1);
    }

    /** first */
    public static <T> T c0(Iterable<? extends T> iterable) {
        return CollectionsKt.first(iterable);
    }

    /** first */
    public static <T> T d0(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** firstOrNull */
    public static <T> T e0(Iterable<? extends T> iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    /** firstOrNull */
    public static <T> T f0(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** getOrNull */
    public static <T> T g0(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** joinToString$default: mask bits 0, 1, 2 and 5 leave separator, prefix, postfix and transform at their defaults. */
    public static String j0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** last */
    public static <T> T k0(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /** lastOrNull */
    public static <T> T l0(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** minus(element) */
    public static <T> List<T> m0(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.minus(iterable, element);
    }

    /** plus(elements) */
    public static <T> ArrayList<T> n0(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return (ArrayList<T>) CollectionsKt.plus(collection, elements);
    }

    /** plus(element) */
    public static <T> List<T> o0(Collection<? extends T> collection, T element) {
        return CollectionsKt.plus(collection, element);
    }

    /** single */
    public static <T> T q0(List<? extends T> list) {
        return CollectionsKt.single(list);
    }

    /** singleOrNull */
    public static <T> T r0(List<? extends T> list) {
        return CollectionsKt.singleOrNull(list);
    }

    /** sortedWith */
    public static <T> List<T> t0(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** take */
    public static <T> List<T> u0(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    /** toList */
    public static <T> List<T> x0(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toMutableList */
    public static <T> ArrayList<T> y0(Collection<? extends T> collection) {
        return new ArrayList<>(collection);
    }

    /** toSet */
    public static <T> Set<T> B0(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
