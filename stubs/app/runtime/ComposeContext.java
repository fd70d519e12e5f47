// Stand-in for androidx.compose.runtime.Composer under the made-up name app.runtime.ComposeContext; hands on to the real class through P.p_2.
package app.runtime;

/** One of the readable names of the wrapped Composer; see P.p_2. */
public abstract class ComposeContext extends state.Composer {
    protected ComposeContext(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}
