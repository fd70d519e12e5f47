// Stand-in for RowScope.weight with its default fill under the made-up name arrange.RowWeights; hands on to the real class through z.g0_2.
package arrange;

public final class RowWeights {
    private RowWeights() {
    }

    /** Modifier.weight(weight), fill = true */
    public static b0.q_2 weight(z.g0_2 scope, Object modifier, float weight) {
        return scope.a(b0.q_2.of(b0.q_2.orEmpty(modifier)), weight, true);
    }
}
