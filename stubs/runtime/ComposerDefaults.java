// Stand-in for androidx.compose.runtime.Composer.Companion under the made-up name runtime.ComposerDefaults; hands on to the real class.
package runtime;

public final class ComposerDefaults {
    /** Composer.Empty */
    public static final P.S_2 empty = P.l_2.a;

    private ComposerDefaults() {
    }
}
