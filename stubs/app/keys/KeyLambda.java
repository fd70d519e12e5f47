// Stand-in for the R8-merged lazy-layout item lambdas (index -> mapper(items[index])) under the made-up name app.keys.KeyLambda; hands on to i0.n_2.
package app.keys;

/** Maps an item index to mapper(items[index]), as i0.n_2 does; kind tells the merged lambdas apart. */
public final class KeyLambda implements K4.c_2 {
    private final i0.n_2 lambda;

    public KeyLambda(Object mapper, int kind, Object items) {
        this.lambda = new i0.n_2(mapper, kind, items);
    }

    @Override
    public Object a(Object index) {
        return lambda.a(index);
    }
}
