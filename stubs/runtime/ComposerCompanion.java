// Stand-in for androidx.compose.runtime.Composer.Companion under the made-up name runtime.ComposerCompanion; hands on to the real class.
package runtime;

public final class ComposerCompanion {
    /** Composer.Empty */
    public static final P.S_2 empty = P.l_2.a;
    public static final P.S_2 Empty = P.l_2.a;
    public static final P.S_2 EMPTY = P.l_2.a;

    private ComposerCompanion() {
    }
}
