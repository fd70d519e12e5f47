/*
 * Turns a step request into a call to CatalogScreensKt.playChannelAt. f first reads the current
 * selection snapshot through snapshotState and rejects a token that does not equal the snapshot's
 * token. It then asks episodeControls for the neighbouring queue index. Only after both checks
 * pass does it forward all captured state holders, the target index and the flag. Every field is
 * final, so the same instance can be invoked repeatedly against whatever the state holders hold at
 * that moment.
 */
package app.player;

import android.os.Handler;
import androidx.media3.exoplayer.ExoPlayer;
import co.privinor.iptv.App;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.iptv.AccountInfo;
import app.iptv.FavoritesStore;
import app.iptv.PlayerEpisodeControls;
import app.iptv.Profile;
import app.iptv.SourceCatalog;
import app.ui2.PlayerSelectionSnapshot;

/**
 * Callback taking (token, offset, flag) that tries to move playback to the item offset steps from
 * the current one. It returns whether that started. The fields mirror playChannelAt's parameter
 * list, so keep the constructor, the fields and the call in the same order.
 */
public final class PlayerScreenContent implements K4.f_2 {
    /**
     * Holds a Function0 that yields the current PlayerSelectionSnapshot. The holder itself is also
     * passed as playChannelAt's first argument.
     */
    public final P.Y_2 snapshotState;
    public final SourceCatalog selectionHolder;
    public final App app;
    public final Profile profile;
    public final String sourceName;
    public final P.Y_2 state1;
    public final ExoPlayer player;
    public final String title;
    public final String subtitle;
    public final FavoritesStore favorites;
    public final P.Y_2 state2;
    public final P.Y_2 state3;
    public final Handler handler;
    public final P.d0_2 longState1;
    public final P.Y_2 state4;
    public final P.Y_2 state5;
    public final P.Y_2 state6;
    public final P.Y_2 state7;
    public final P.Y_2 state8;
    public final P.Y_2 state9;
    public final P.Y_2 state10;
    public final P.Y_2 state11;
    public final P.Y_2 state12;
    public final P.Y_2 state13;
    public final P.Y_2 state14;
    public final P.Y_2 state15;
    public final P.Y_2 state16;
    /**
     * state20 to state23 sit between state16 and longState2, ahead of state17. The numbering does
     * not follow argument order, so match fields to parameters by position, not by number.
     */
    public final P.Y_2 state20;
    public final P.Y_2 state21;
    public final P.Y_2 state22;
    public final P.Y_2 state23;
    public final P.d0_2 longState2;
    public final P.Y_2 state17;
    public final P.Y_2 state18;
    public final P.c0_2 intState;
    public final P.Y_2 state19;

    public PlayerScreenContent(P.Y_2 snapshotState, SourceCatalog selectionHolder, App app, Profile profile, String sourceName, P.Y_2 state1, ExoPlayer player, String title, String subtitle, FavoritesStore favorites, P.Y_2 state2, P.Y_2 state3, Handler handler, P.d0_2 longState1, P.Y_2 state4, P.Y_2 state5, P.Y_2 state6, P.Y_2 state7, P.Y_2 state8, P.Y_2 state9, P.Y_2 state10, P.Y_2 state11, P.Y_2 state12, P.Y_2 state13, P.Y_2 state14, P.Y_2 state15, P.Y_2 state16, P.Y_2 state20, P.Y_2 state21, P.Y_2 state22, P.Y_2 state23, P.d0_2 longState2, P.Y_2 state17, P.Y_2 state18, P.c0_2 intState, P.Y_2 state19) {
        this.snapshotState = snapshotState;
        this.selectionHolder = selectionHolder;
        this.app = app;
        this.profile = profile;
        this.sourceName = sourceName;
        this.state1 = state1;
        this.player = player;
        this.title = title;
        this.subtitle = subtitle;
        this.favorites = favorites;
        this.state2 = state2;
        this.state3 = state3;
        this.handler = handler;
        this.longState1 = longState1;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.state7 = state7;
        this.state8 = state8;
        this.state9 = state9;
        this.state10 = state10;
        this.state11 = state11;
        this.state12 = state12;
        this.state13 = state13;
        this.state14 = state14;
        this.state15 = state15;
        this.state16 = state16;
        this.state20 = state20;
        this.state21 = state21;
        this.state22 = state22;
        this.state23 = state23;
        this.longState2 = longState2;
        this.state17 = state17;
        this.state18 = state18;
        this.intState = intState;
        this.state19 = state19;
    }

    @Override
    public final Object f(Object p1, Object p2, Object p3) {
        AccountInfo token = (AccountInfo) p1;
        int offset = (Integer) p2;
        boolean flag = (Boolean) p3;
        // A null token throws here, before any state is read.
        Intrinsics.checkNotNullParameter(token, "token");
        P.Y_2 stateToken = this.snapshotState;
        // The snapshot is fetched on every call, so it reflects the selection at invocation time
        // rather than at construction. The cast fails if the holder's value is not a Function0.
        PlayerSelectionSnapshot stateSnap = (PlayerSelectionSnapshot) ((Function0) stateToken.getValue()).invoke();
        // A token that no longer matches the snapshot returns false and leaves playback untouched.
        boolean eq = stateSnap.token.equals(token);
        boolean result = false;
        if (eq) {
            AccountInfo current = stateSnap.token;
            List itemOnList = stateSnap.queue;
            // The neighbours are computed from the snapshot's queue around current.index. The 0L
            // and false arguments are fixed.
            PlayerEpisodeControls neighbours = CatalogScreensKt.episodeControls(itemOnList, current.index, 0L, false);
            // Only -1 and 1 are mapped. Any other offset, such as 0 or 2, yields null and
            // therefore false. For example, offset 1 takes neighbours.nextIndex, which may itself
            // be null at the end of the queue.
            Integer adjacentIndex = offset == -1 ? neighbours.previousIndex : offset == 1 ? neighbours.nextIndex : null;
            // When episodeControls finds no target, false is returned without calling
            // playChannelAt.
            if (adjacentIndex != null) {
                int targetIndex = adjacentIndex;
                // The caller's token is passed in, and it is equal to the snapshot's token by this
                // point. It is followed by the resolved index, the caller's flag and a trailing
                // false. The result is whatever playChannelAt reports.
                result = CatalogScreensKt.playChannelAt(stateToken, this.selectionHolder, this.app, this.profile, this.sourceName, this.state1, this.player, this.title, this.subtitle, this.favorites, this.state2, this.state3, this.handler, this.longState1, this.state4, this.state5, this.state6, this.state7, this.state8, this.state9, this.state10, this.state11, this.state12, this.state13, this.state14, this.state15, this.state16, this.state20, this.state21, this.state22, this.state23, this.longState2, this.state17, this.state18, this.intState, this.state19, token, targetIndex, flag, false);
            }
        }
        // The result is boxed because the K4.f_2 signature returns Object.
        return Boolean.valueOf(result);
    }
}
