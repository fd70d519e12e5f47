// Stand-in for androidx.compose.runtime.State under its R8 name P.U0_2; hands on to the real class.
package P;

public interface U0_2<T> extends androidx.compose.runtime.State<T> {
}
