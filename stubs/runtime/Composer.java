// Stand-in for androidx.compose.runtime.Composer under the made-up name runtime.Composer; hands on to the real class through P.p_2.
package runtime;

/** One of the readable names of the wrapped Composer; see P.p_2. */
public abstract class Composer extends P.Composer {
    protected Composer(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}
