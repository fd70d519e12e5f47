// Stand-in for androidx.compose.runtime.MutableState under its R8 name P.Y_2; hands on to the real class.
package P;

public interface Y_2<T> extends U0_2<T>, androidx.compose.runtime.MutableState<T> {
}
