// Stand-in for androidx.compose.runtime.MutableState under the made-up name app.runtime.ValueState; hands on to the real class through P.Y_2.
package app.runtime;

/** One of the readable names of a snapshot state: P.Y_2 extends each of them, so every state stand-in is each of them. */
public interface ValueState<T> extends androidx.compose.runtime.MutableState<T> {}
