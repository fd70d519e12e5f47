// Stand-in for androidx.compose.runtime.DisposableEffectScope under its R8 name P.F_2; hands on to the real class.
package P;

/** The receiver of a DisposableEffect block, as project code sees it. */
public final class F_2 implements app.runtime.DisposableEffectScope {
    public final androidx.compose.runtime.DisposableEffectScope scope;

    public F_2(androidx.compose.runtime.DisposableEffectScope scope) {
        this.scope = scope;
    }
}
