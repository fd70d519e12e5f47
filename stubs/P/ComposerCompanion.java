// Stand-in for androidx.compose.runtime.Composer.Companion under the made-up name P.ComposerCompanion; hands on to the real class.
package P;

public final class ComposerCompanion {
    /** Composer.Empty */
    public static final P.S_2 a = P.l_2.a;

    private ComposerCompanion() {
    }
}
