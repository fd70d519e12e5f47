// Stand-in for androidx.compose.runtime.saveable.RememberSaveableKt (the F1 build's R8 name
// android.support.v4.media.session.b_2); hands on to the real class through saveable.ScreenKit.
package android.support.v4.media.session;

public final class b_2 {
    private b_2() {
    }

    /** rememberSaveable(inputs, saver, init) */
    public static Object U(Object[] inputs, Object saver, Object init, P.p_2 composer, int changed, int defaults) {
        return saveable.ScreenKit.rememberSaveable(inputs, saver, init, composer, changed, defaults);
    }
}
