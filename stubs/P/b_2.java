// Stand-in for androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableSet under its R8 name P.b_2; hands on to the real class.
package P;

public interface b_2<E> extends androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableSet<E> {
}
