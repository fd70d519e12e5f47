// Stand-in for androidx.compose.runtime.MutableState under the made-up name app.runtime.State; hands on to the real class through P.Y_2.
package app.runtime;

/** One of the readable names of a snapshot state: P.Y_2 extends it, so every state stand-in is one. */
public interface State<T> extends androidx.compose.runtime.MutableState<T> {
}
