// Stand-in for kotlin.collections.CollectionsKt (removeLast) under its R8 name y4.s_2; hands on to the real class.
package y4;

import java.util.List;

import kotlin.collections.CollectionsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class s_2 {
    private s_2() {
    }

    /** removeLast */
    public static Object V(List list) {
        return CollectionsKt.removeLast(list);
    }
}
