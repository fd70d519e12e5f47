// Stand-in for kotlin.ranges.IntRange under the made-up name ranges.IntSpan (the real class is final):
// builds on the real kotlin.ranges.IntProgression.
package ranges;

public final class IntSpan extends kotlin.ranges.IntProgression {
    public static final IntSpan empty = new IntSpan(1, 0, 1);

    public final int first;
    public final int last;
    public final int step;

    public IntSpan(int first, int last, int step) {
        super(first, last, step);
        this.first = getFirst();
        this.last = getLast();
        this.step = getStep();
    }
}
