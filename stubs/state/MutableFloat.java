// Stand-in for androidx.compose.runtime.MutableFloatState under the made-up name state.MutableFloat; hands on to the real class through P.Y_2.
package state;

/** One of the readable names of a snapshot state: P.Y_2 extends each of them, so every state stand-in is each of them. */
public interface MutableFloat<T> extends androidx.compose.runtime.MutableState<T> {
    float getFloatValue();

    void setFloatValue(float value);
}
