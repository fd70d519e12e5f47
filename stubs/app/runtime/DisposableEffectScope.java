// Stand-in for androidx.compose.runtime.DisposableEffectScope under the made-up name app.runtime.DisposableEffectScope; hands on to the real class through P.F_2.
package app.runtime;

/** A readable name of the DisposableEffect receiver: P.F_2 is one. */
public interface DisposableEffectScope {
}
