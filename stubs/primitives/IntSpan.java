// Stand-in for Guava's Ints.IntArrayAsList under the made-up name primitives.IntSpan: a List view of array[start, end).
package primitives;

import java.util.AbstractList;

public final class IntSpan extends AbstractList<Integer> {
    public final int start;
    public final int end;
    public final int[] array;

    public IntSpan(int start, int end, int[] array) {
        this.start = start;
        this.end = end;
        this.array = array;
    }

    @Override
    public Integer get(int index) {
        return array[start + index];
    }

    @Override
    public int size() {
        return end - start;
    }
}
