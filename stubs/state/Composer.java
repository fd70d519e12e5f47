// Stand-in for androidx.compose.runtime.Composer under the made-up name state.Composer; hands on to the real class through P.p_2.
package state;

/** One of the readable names of the wrapped Composer; see P.p_2. */
public abstract class Composer extends app.runtime.Composer {
    protected Composer(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}
