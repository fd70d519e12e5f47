// Stand-in for androidx.compose.runtime.MutableLongState under the made-up name app.runtime.MutableLong; hands on to the real class through P.Y_2.
package app.runtime;

/** One of the readable names of a snapshot state: P.Y_2 extends each of them, so every state stand-in is each of them. */
public interface MutableLong<T> extends androidx.compose.runtime.MutableState<T> {
    long getLongValue();

    void setLongValue(long value);
}
