/*
 * The dispose step of a DisposableEffect (P.E_2), R8-merged under B0. Id 9: the screen that
 * reported a shown reminder through callback (FlagNotifier) leaves, so it reports false.
 */
package B0;

public final class DisposeCallback implements P.E_2 {
    public final int id;
    public final K4.c_2 callback;

    public DisposeCallback(int id, K4.c_2 callback) {
        this.id = id;
        this.callback = callback;
    }

    @Override
    public final void a() {
        this.callback.a(Boolean.FALSE);
    }
}
