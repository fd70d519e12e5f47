/*
 * Handles a three-argument callback that receives an AccountInfo token, an int and a boolean. It
 * reads a fresh PlayerSelectionSnapshot by invoking the function held in resultState and continues
 * only when that snapshot's token equals the given one. The token's id, the int and the
 * snapshot queue go to queuePosition to find a position. A non-null position leads to
 * CatalogScreensKt.playChannelAt with every captured field, and that call's boolean becomes the
 * result; every other path returns false.
 */
package app.ui2;

import android.os.Handler;

import androidx.media3.exoplayer.ExoPlayer;

import app.iptv.AccountInfo;
import app.iptv.SourceCatalog;
import app.iptv.FavoritesStore;
import app.iptv.Profile;
import app.player.CatalogScreensKt;
import co.privinor.iptv.App;

import java.util.List;

/**
 * The fields are captured only to be forwarded, in this same order, to playChannelAt; only
 * resultState is also read directly.
 */
public final class PageLoader implements K4.f_2 {
    public final P.Y_2 resultState;
    public final SourceCatalog channelIndex;
    public final App app;
    public final Profile playbackPolicy;
    public final String streamUrl;
    public final P.Y_2 queueState;
    public final ExoPlayer player;
    public final String channelId;
    public final String channelName;
    public final FavoritesStore pageQuery;
    public final P.Y_2 loadingState;
    public final P.Y_2 pageState;
    public final Handler handler;
    public final P.d0_2 scrollState;
    public final P.Y_2 stateZ;
    public final P.Y_2 stateA;
    public final P.Y_2 stateB;
    public final P.Y_2 stateC;
    public final P.Y_2 stateD;
    public final P.Y_2 stateE;
    public final P.Y_2 stateF;
    public final P.Y_2 stateG;
    public final P.Y_2 stateH;
    public final P.Y_2 stateI;
    public final P.Y_2 stateJ;
    public final P.Y_2 stateK;
    public final P.Y_2 stateL;
    public final P.Y_2 stateM;
    public final P.Y_2 stateN;
    public final P.Y_2 stateO;
    public final P.Y_2 stateP;
    public final P.d0_2 clockState;
    public final P.Y_2 stateR;
    public final P.Y_2 stateS;
    public final P.c0_2 currentIndex;
    public final P.Y_2 stateU;

    /**
     * Stores each argument unchanged; profile lands in playbackPolicy and favoritesStore in
     * pageQuery, so these field names differ from their parameters.
     */
    public PageLoader(P.Y_2 resultState, SourceCatalog channelIndex, App app, Profile profile, String streamUrl, P.Y_2 queueState, ExoPlayer exoPlayer, String channelId, String channelName, FavoritesStore favoritesStore, P.Y_2 loadingState, P.Y_2 pageState, Handler handler, P.d0_2 scrollState, P.Y_2 stateZ, P.Y_2 stateA, P.Y_2 stateB, P.Y_2 stateC, P.Y_2 stateD, P.Y_2 stateE, P.Y_2 stateF, P.Y_2 stateG, P.Y_2 stateH, P.Y_2 stateI, P.Y_2 stateJ, P.Y_2 stateK, P.Y_2 stateL, P.Y_2 stateM, P.Y_2 stateN, P.Y_2 stateO, P.Y_2 stateP, P.d0_2 clockState, P.Y_2 stateR, P.Y_2 stateS, P.c0_2 currentIndex, P.Y_2 stateU) {
        this.resultState = resultState;
        this.channelIndex = channelIndex;
        this.app = app;
        this.playbackPolicy = profile;
        this.streamUrl = streamUrl;
        this.queueState = queueState;
        this.player = exoPlayer;
        this.channelId = channelId;
        this.channelName = channelName;
        this.pageQuery = favoritesStore;
        this.loadingState = loadingState;
        this.pageState = pageState;
        this.handler = handler;
        this.scrollState = scrollState;
        this.stateZ = stateZ;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
        this.stateH = stateH;
        this.stateI = stateI;
        this.stateJ = stateJ;
        this.stateK = stateK;
        this.stateL = stateL;
        this.stateM = stateM;
        this.stateN = stateN;
        this.stateO = stateO;
        this.stateP = stateP;
        this.clockState = clockState;
        this.stateR = stateR;
        this.stateS = stateS;
        this.currentIndex = currentIndex;
        this.stateU = stateU;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        AccountInfo accountInfo = (AccountInfo) obj;
        int intValue = ((Integer) obj2).intValue();
        // Passed through as playChannelAt's second-to-last argument; the last one is always
        // false here.
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        L4.k_2.e(accountInfo, "token");
        P.Y_2 resultState = this.resultState;
        // The snapshot is produced anew by calling b() on every invocation, so it reflects the
        // selection at the moment of the call.
        PlayerSelectionSnapshot playerSelectionSnapshot = (PlayerSelectionSnapshot) ((K4.a_2) resultState.getValue()).b();
        // Only switch while the token still matches the current selection
        if (playerSelectionSnapshot.token.equals(accountInfo)) {
            AccountInfo currentToken = playerSelectionSnapshot.token;
            List list = playerSelectionSnapshot.queue;
            // Uses the snapshot's own token, equal to accountInfo at this point, with the int
            // argument and the snapshot queue; a null result means no position and gives false.
            Integer position = CatalogScreensKt.queuePosition(currentToken.id, intValue, list);
            if (position != null) {
                return Boolean.valueOf(CatalogScreensKt.playChannelAt(resultState, this.channelIndex, this.app, this.playbackPolicy, this.streamUrl, this.queueState, this.player, this.channelId, this.channelName, this.pageQuery, this.loadingState, this.pageState, this.handler, this.scrollState, this.stateZ, this.stateA, this.stateB, this.stateC, this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, this.stateI, this.stateJ, this.stateK, this.stateL, this.stateM, this.stateN, this.stateO, this.stateP, this.clockState, this.stateR, this.stateS, this.currentIndex, this.stateU, accountInfo, position.intValue(), booleanValue, false));
            }
            // The token matched, but no position was found in the queue.
            return false;
        }
        // The token differs from the current selection, so no switch is attempted.
        return false;
    }
}
