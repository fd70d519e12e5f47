/*
 * Runs one of several fixed state updates on two state holders, picked by actionId; any id above 7
 * takes the default branch. Most branches return x4.y_2.a, but case 4 returns the value from b_2.Q
 * instead.
 */
package app.ui2;

import p5.ComposeScreensKt;
import app.iptv.AccountInfo;
import app.player.CatalogScreensKt;

import java.util.List;

public final class CatalogueActions implements K4.a_2 {
    public final int actionId;
    public final P.Y_2 stateA;
    public final P.Y_2 stateB;

    /**
     * actionId comes last although it is stored first; the value types the two holders must carry
     * depend on which id is used.
     */
    public CatalogueActions(P.Y_2 stateA, P.Y_2 stateB, int actionId) {
        this.actionId = actionId;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    @Override
    public final Object b() {
        x4.y_2 unit = x4.y_2.a;
        P.Y_2 stateB = this.stateB;
        P.Y_2 stateA = this.stateA;
        switch (this.actionId) {
            case 0:
                // Flips the boolean read through readVisibleState and clears stateB.
                stateA.setValue(Boolean.valueOf(!app.ui.main.PlayerScreensKt.readFlag(stateA)));
                stateB.setValue(null);
                return unit;
            case 1:
                List list = ContentBrowserKt.mediaTypes;
                stateA.setValue(null);
                stateB.setValue(Boolean.FALSE);
                return unit;
            case 2:
                // Cases 2 and 3 differ only in direction, -1 and +1.
                CatalogScreensKt.switchChannel(stateA, stateB, -1);
                return unit;
            case 3:
                CatalogScreensKt.switchChannel(stateA, stateB, 1);
                return unit;
            case 4:
                // stateA must hold a K4.a_2 whose b() yields the current PlayerSelectionSnapshot;
                // stateB is read only through isFavorite.
                PlayerSelectionSnapshot playerSelectionSnapshot = (PlayerSelectionSnapshot) ((K4.a_2) stateA.getValue()).b();
                List queue = playerSelectionSnapshot.queue;
                AccountInfo accountInfo = playerSelectionSnapshot.token;
                boolean isFavorite = CatalogScreensKt.isFavorite(stateB);
                long updatedAt = accountInfo.generation;
                return CatalogScreensKt.episodeControls(queue, accountInfo.index, updatedAt, isFavorite);
            case 5:
                stateA.setValue(Boolean.FALSE);
                stateB.setValue(Boolean.TRUE);
                return unit;
            case 6:
                stateA.setValue(Boolean.FALSE);
                stateB.setValue(Boolean.TRUE);
                return unit;
            case 7:
                // Switch to the updates section and remember the previous one
                if (!L4.k_2.a((String) stateA.getValue(), "actualizaciones")) {
                    stateB.setValue((String) stateA.getValue());
                    stateA.setValue("actualizaciones");
                }
                return unit;
            default:
                // Copies stateA's current String into stateB and leaves stateA unchanged.
                stateB.setValue((String) stateA.getValue());
                return unit;
        }
    }
}
