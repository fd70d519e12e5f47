// Stand-in for androidx.compose.runtime.Composer.Companion under the made-up name app.runtime.ComposerCompanion; hands on to the real class.
package app.runtime;

public final class ComposerCompanion {
    /** Composer.Empty */
    public static final P.S_2 EMPTY = P.l_2.a;

    private ComposerCompanion() {
    }
}
