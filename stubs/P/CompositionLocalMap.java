// Stand-in for androidx.compose.runtime.CompositionLocalMap (as P.i0_2) under the made-up name P.CompositionLocalMap; hands on to the real class.
package P;

/** A readable name of the Composer's CompositionLocalMap: P.i0_2 is each of them. */
public interface CompositionLocalMap extends androidx.compose.runtime.CompositionLocalMap {
}
