/*
 * Draws the label of a resume button, built from a fixed prefix and the formatted stored position.
 */
package app.player;

import app.playback.PlaybackUtilsKt;
import foundation.RowScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import material.Text;
import runtime.Composer;

public final class ResumeButtonContent implements Function3 {
    public final long positionMillis;

    public ResumeButtonContent(long positionMillis) {
        this.positionMillis = positionMillis;
    }

    /**
     * Skips only when the changed bits masked by 17 equal exactly 16 and the composer can skip.
     * Otherwise it formats positionMillis again on every draw.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        RowScope rowScope = (RowScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        if ((changed & 17) != 16 || !composer.isSkipping()) {
            Text.render("Continuar desde ".concat(PlaybackUtilsKt.formatDuration(this.positionMillis)), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
