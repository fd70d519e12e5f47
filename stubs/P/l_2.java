// Stand-in for androidx.compose.runtime.Composer.Companion (its Empty marker) under its R8 name P.l_2; hands on to the real class.
package P;

public final class l_2 {
    /** Composer.Empty: what {@link p_2#L()} returns for an empty slot. */
    public static final S_2 a = new S_2(null);

    private l_2() {
    }
}
