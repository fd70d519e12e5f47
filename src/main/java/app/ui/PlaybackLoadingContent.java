/*
 * Draws the single text "Preparando reproducción" through S1_2.b and is shared as one INSTANCE.
 * When (changed & 3) equals 2 and composer.B() is true, it calls composer.Q instead.
 */
package app.ui;

import M.S1_2;

public final class PlaybackLoadingContent implements K4.e_2 {
    public static final PlaybackLoadingContent INSTANCE = new PlaybackLoadingContent();

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        P.p_2 composer = (P.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.Q();
        } else {
            S1_2.b("Preparando reproducción", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 6, 0, 131070);
        }
        return x4.y_2.a;
    }
}
