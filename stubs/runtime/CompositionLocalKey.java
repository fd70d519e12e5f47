// Stand-in for androidx.compose.runtime.CompositionLocal (as P.V0_2) under the made-up name runtime.CompositionLocalKey; hands on to the real class.
package runtime;

/** A readable name of a CompositionLocal: every P.V0_2 is one (and P.i0_2 too, where files read the locals map under this name). */
public interface CompositionLocalKey {
}
