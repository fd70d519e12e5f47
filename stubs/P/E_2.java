// Stand-in for androidx.compose.runtime.DisposableEffectResult under its R8 name P.E_2; hands on to the real class.
package P;

public interface E_2 extends androidx.compose.runtime.DisposableEffectResult {
    /** dispose */
    void a();

    @Override
    default void dispose() {
        a();
    }
}
