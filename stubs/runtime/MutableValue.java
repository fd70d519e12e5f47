// Stand-in for androidx.compose.runtime.MutableState under the made-up name runtime.MutableValue; hands on to the real class through P.Y_2.
package runtime;

/** One of the readable names of a snapshot state: every state stand-in (P.f0_2, P.c0_2, P.d0_2, P.b0_2, P.k0_2) is one. */
public interface MutableValue<T> extends P.Y_2<T> {
}
