/*
 * Three-argument callback that takes a selection token, an offset and a flag and tries to move
 * playback to a neighbouring episode of the current selection. It reads a PlayerSelectionSnapshot
 * by invoking the Function0 held in snapshotState and checks that the snapshot's token equals the
 * given one. It then asks IptvUiHelpers.findAdjacentEpisode for a target index and passes that
 * index, with every stored state holder, to PlaybackUtilsKt.tryStartPlayback. It returns true only
 * when that call does. A stale token or a null index gives false without any playback call.
 */
package app.player;

import android.os.Handler;
import androidx.media3.exoplayer.ExoPlayer;
import co.privinor.iptv.App;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.iptv2.FavoritesStore;
import app.iptv2.Profile;
import app.iptv2.SelectionHolder;
import app.iptv2.SelectionToken;
import app.playback.PlaybackUtilsKt;
import app.iptv.IptvUiHelpers;

public final class PlayerScreenContent implements Function3 {
    /**
     * Holds a Function0, not the snapshot itself. Each invoke calls it again, so the selection is
     * read at call time rather than at construction.
     */
    public final M.c0_2 snapshotState;
    public final SelectionHolder selectionHolder;
    public final App app;
    public final Profile profile;
    public final String sourceName;
    /**
     * The holders from here on are not read in this class; they are forwarded to tryStartPlayback
     * unchanged, in declaration order.
     */
    public final M.c0_2 state1;
    public final ExoPlayer player;
    public final FavoritesStore favorites;
    public final M.c0_2 state2;
    public final M.c0_2 state3;
    public final Handler handler;
    public final M.h0_2 longState1;
    public final M.c0_2 state4;
    public final M.c0_2 state5;
    public final M.c0_2 state6;
    public final M.c0_2 state7;
    public final M.c0_2 state8;
    public final M.c0_2 state9;
    public final M.c0_2 state10;
    public final M.c0_2 state11;
    public final M.c0_2 state12;
    public final M.c0_2 state13;
    public final M.c0_2 state14;
    public final M.c0_2 state15;
    public final M.c0_2 state16;
    public final M.h0_2 longState2;
    public final M.c0_2 state17;
    public final M.c0_2 state18;
    public final M.g0_2 intState;
    public final M.c0_2 state19;

    public PlayerScreenContent(M.c0_2 snapshotState, SelectionHolder selectionHolder, App app, Profile profile, String sourceName, M.c0_2 state1, ExoPlayer player, FavoritesStore favorites, M.c0_2 state2, M.c0_2 state3, Handler handler, M.h0_2 longState1, M.c0_2 state4, M.c0_2 state5, M.c0_2 state6, M.c0_2 state7, M.c0_2 state8, M.c0_2 state9, M.c0_2 state10, M.c0_2 state11, M.c0_2 state12, M.c0_2 state13, M.c0_2 state14, M.c0_2 state15, M.c0_2 state16, M.h0_2 longState2, M.c0_2 state17, M.c0_2 state18, M.g0_2 intState, M.c0_2 state19) {
        this.snapshotState = snapshotState;
        this.selectionHolder = selectionHolder;
        this.app = app;
        this.profile = profile;
        this.sourceName = sourceName;
        this.state1 = state1;
        this.player = player;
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
        this.longState2 = longState2;
        this.state17 = state17;
        this.state18 = state18;
        this.intState = intState;
        this.state19 = state19;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        SelectionToken token = (SelectionToken) p1;
        // Unboxing throws NullPointerException if offset or flag arrives null; only token gets an
        // explicit null check.
        int offset = (Integer) p2;
        boolean flag = (Boolean) p3;
        Intrinsics.checkNotNullParameter(token, "token");
        M.Z0_2 stateToken = this.snapshotState;
        PlayerSelectionSnapshot stateSnap = (PlayerSelectionSnapshot) ((Function0) stateToken.getValue()).invoke();
        // A token that differs from the snapshot's current one returns false with no lookup and no
        // playback attempt.
        boolean eq = stateSnap.token.equals(token);
        boolean result = false;
        if (eq) {
            SelectionToken current = stateSnap.token;
            List itemOnList = stateSnap.items;
            // A null result leaves result false. Otherwise the returned index, not the current
            // index plus the offset, is the one handed to playback.
            Integer adjacentIndex = IptvUiHelpers.findAdjacentEpisode(current.index, offset, itemOnList);
            if (adjacentIndex != null) {
                int targetIndex = adjacentIndex;
                // The token, target index and flag come after all stored holders, followed by a
                // final argument fixed to false.
                result = PlaybackUtilsKt.tryStartPlayback(stateToken, this.selectionHolder, this.app, this.profile, this.sourceName, this.state1, this.player, this.favorites, this.state2, this.state3, this.handler, this.longState1, this.state4, this.state5, this.state6, this.state7, this.state8, this.state9, this.state10, this.state11, this.state12, this.state13, this.state14, this.state15, this.state16, this.longState2, this.state17, this.state18, this.intState, this.state19, token, targetIndex, flag, false);
            }
        }
        return Boolean.valueOf(result);
    }
}
