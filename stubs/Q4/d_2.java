// Stand-in for kotlin.ranges.IntRange under its R8 name Q4.d_2 (the real class is final): a progression
// from l to m by n; builds on the real kotlin.ranges.IntProgression.
package Q4;

public final class d_2 extends kotlin.ranges.IntProgression {
    public final int l;
    public final int m;
    public final int n;

    public d_2(int first, int last, int step) {
        super(first, last, step);
        this.l = getFirst();
        this.m = getLast();
        this.n = getStep();
    }

    /** contains */
    public boolean a(Integer value) {
        return value != null && l <= value && value <= m;
    }
}
