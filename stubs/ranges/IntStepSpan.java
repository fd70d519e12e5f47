// Stand-in for kotlin.ranges.IntProgression under the made-up name ranges.IntStepSpan; builds on the real class.
package ranges;

public final class IntStepSpan extends kotlin.ranges.IntProgression {
    public IntStepSpan(int first, int last, int step) {
        super(first, last, step);
    }
}
