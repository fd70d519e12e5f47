// Stand-in for androidx.compose.runtime.MutableIntState under the made-up name runtime.IntState; hands on to the real class through P.Y_2.
package runtime;

/** One of the readable names of a snapshot state: P.Y_2 extends each of them, so every state stand-in is each of them. */
public interface IntState<T> extends androidx.compose.runtime.MutableState<T> {
    int getIntValue();

    void setIntValue(int value);
}
