// Stand-in for androidx.compose.runtime.Composer.Companion under the made-up name runtime.Slots; hands on to the real class.
package runtime;

public final class Slots {
    /** Composer.Empty */
    public static final P.S_2 EMPTY = P.l_2.a;

    private Slots() {
    }
}
