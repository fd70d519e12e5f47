// Stand-in for androidx.compose.runtime.CompositionLocalMap (as P.i0_2) under the made-up name app.runtime.LocalValues; hands on to the real class.
package app.runtime;

/** A readable name of the Composer's CompositionLocalMap: P.i0_2 is each of them. */
public interface LocalValues extends androidx.compose.runtime.CompositionLocalMap {
}
