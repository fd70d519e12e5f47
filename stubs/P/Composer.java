// Stand-in for androidx.compose.runtime.Composer under the made-up name P.Composer; hands on to the real class through P.p_2.
package P;

/** One of the readable names of the wrapped Composer; see P.p_2. */
public abstract class Composer extends p_2 {
    protected Composer(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}
