// Stand-in for the comparators that R8 merged into one class under the name A4.a_2, picked by number;
// 2 is the Comparator that kotlin.comparisons builds from a comparison function (a, b) -> Int.
package A4;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class a_2 implements Comparator<Object> {
    private final Function2 comparison;

    public a_2(int id, Function2 comparison) {
        if (id != 2) {
            throw new IllegalArgumentException("Unknown merged comparator " + id);
        }
        this.comparison = comparison;
    }

    @Override
    public int compare(Object a, Object b) {
        return ((Number) comparison.invoke(a, b)).intValue();
    }
}
