// Stand-in for androidx.compose.runtime.Composer under the made-up name runtime.ComposeContext; hands on to the real class through P.p_2.
package runtime;

/** One of the readable names of the wrapped Composer; see P.p_2. */
public final class ComposeContext extends app.runtime.ComposeContext {
    public ComposeContext(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}
