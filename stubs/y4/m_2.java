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
    public static I4.c_2 W(Iterable iterable) {
        return new I4.c_2(CollectionsKt.asSequence(iterable));
    }

    /** chunked */
    public static List X(int size, Iterable iterable) {
        return CollectionsKt.chunked(iterable, size);
    }

    /** contains */
    public static boolean Y(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    /** distinct */
    public static List Z(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }

    /** drop */
    public static List a0(int n, Iterable iterable) {
        return CollectionsKt.drop(iterable, n);
    }

    /** dropLast(1) */
    public static List b0(List list) {
        return CollectionsKt.dropLast(list, 1);
    }

    /** first */
    public static Object c0(Iterable iterable) {
        return CollectionsKt.first(iterable);
    }

    /** first */
    public static Object d0(List list) {
        return CollectionsKt.first(list);
    }

    /** firstOrNull */
    public static Object e0(Iterable iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    /** firstOrNull */
    public static Object f0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** getOrNull */
    public static Object g0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** joinToString$default: mask bits 1, 2 and 5 leave prefix, postfix and transform at their defaults. */
    public static String j0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** last */
    public static Object k0(List list) {
        return CollectionsKt.last(list);
    }

    /** lastOrNull */
    public static Object l0(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** minus(element) */
    public static List m0(Iterable iterable, Object element) {
        return CollectionsKt.minus(iterable, element);
    }

    /** plus(elements) */
    public static ArrayList n0(Collection collection, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(collection, elements);
    }

    /** plus(element) */
    public static List o0(Collection collection, Object element) {
        return CollectionsKt.plus(collection, element);
    }

    /** single */
    public static Object q0(List list) {
        return CollectionsKt.single(list);
    }

    /** singleOrNull */
    public static Object r0(List list) {
        return CollectionsKt.singleOrNull(list);
    }

    /** sortedWith */
    public static List t0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** take */
    public static List u0(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    /** toList */
    public static List x0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toMutableList */
    public static ArrayList y0(Collection collection) {
        return new ArrayList(collection);
    }

    /** toSet */
    public static Set B0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
