// Stand-in for kotlin.comparisons' comparator lambdas that R8 merged under B0.N_2: 9 is compareBy(selector),
// 10 and 11 hand on to the comparator they wrap.
package B0;

import java.util.Comparator;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class N_2 implements Comparator {
    public final int id;
    public final Object inner;

    public N_2(int id, Object inner) {
        this.id = id;
        this.inner = inner;
    }

    @Override
    public int compare(Object a, Object b) {
        if (id == 9) {
            K4.c_2 selector = (K4.c_2) inner;
            return kotlin.comparisons.ComparisonsKt.compareValues((Comparable) selector.a(a), (Comparable) selector.a(b));
        }
        return ((Comparator) inner).compare(a, b);
    }
}
