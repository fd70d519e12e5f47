/*
 * Supplies a tab's composable content as a two-argument function that takes a composer and a
 * change mask; the stored caseId decides whether the tab's icon or its label is drawn, and the
 * stored tab supplies that value.
 */
package app.ui;

import J.X1_2;

import app.playback.PlaybackUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemContentLambda implements Function2 {
    public final int caseId;
    public final NavTab tab;

    public ItemContentLambda(NavTab tab, int caseId) {
        this.caseId = caseId;
        this.tab = tab;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Values 0 and 2 draw tab.icon through StatusChip; 1 and every other value, negatives
        // included, draw tab.label through X1_2.b.
        switch (caseId) {
            case 0: {
                M.p_2 $composer = (M.p_2) object;
                int $changed = ((Number) object2).intValue();
                // The content is drawn unless the low two bits of $changed equal 2 and B() also
                // returns true. For example, $changed 6 gives 6 & 3 = 2, so B() decides, while
                // $changed 0 always draws. In the other case only Q() is called.
                if (($changed & 3) != 2 || !$composer.B()) {
                    PlaybackUtilsKt.StatusChip(this.tab.icon, null, 0L, $composer, 0, 6);
                } else {
                    $composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                M.p_2 $composer = (M.p_2) object;
                int $changed = ((Number) object2).intValue();
                if (($changed & 3) != 2 || !$composer.B()) {
                    X1_2.b(this.tab.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                } else {
                    $composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                M.p_2 $composer = (M.p_2) object;
                int $changed = ((Number) object2).intValue();
                if (($changed & 3) != 2 || !$composer.B()) {
                    PlaybackUtilsKt.StatusChip(this.tab.icon, null, 0L, $composer, 0, 6);
                } else {
                    $composer.Q();
                }
                return Unit.INSTANCE;
            }
            default: {
                M.p_2 $composer = (M.p_2) object;
                int $changed = ((Number) object2).intValue();
                if (($changed & 3) != 2 || !$composer.B()) {
                    X1_2.b(this.tab.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                } else {
                    $composer.Q();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
