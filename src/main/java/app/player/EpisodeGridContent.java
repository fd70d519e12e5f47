/*
 * One callback class with two behaviours chosen by mode, which each constructor fixes: the first
 * sets 0 and binds a PlayerView, the second sets 1 and fills a lazy grid with browse results and
 * status items. The generic fields are shared, so each holds a different type per mode and b casts
 * it back. In mode 0 the view gets a player, controls, overlay bindings, focus rules and a key
 * handler. In mode 1 the grid gets one entry per item, then notice or load-more items chosen from
 * the browse state.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import app.iptv2.BrowseState;
import app.iptv2.ObservedPolicy;
import app.iptv2.PlayItem;
import app.iptv2.PlayerEpisodeControlsModel;
import app.ui.StateUpdateAction;
import app.playback.PlayerHelpers;
import app.view.PlayerViewSetup;

import co.privinor.iptv.App;

import java.util.List;

public final class EpisodeGridContent implements G3.c_2 {
    /**
     * Set to 0 or 1 only by the constructors; the default branch of b serves 1.
     */
    public final int mode;
    public final M.c0_2 primaryState;
    public final Object subject;
    public final Object host;
    public final Object target;
    public final Object handler;
    public final M.c0_2 auxState;
    public final M.c0_2 flagState;
    public final M.c0_2 busyState;
    public final Object extra;
    /**
     * Holds an M.h0_2 in mode 0 and an M.g0_2 in mode 1; b casts it to the matching type in each
     * branch.
     */
    public final M.c0_2 counterState;

    public EpisodeGridContent(PlayItem playItem, EpisodePlayer player, ExoPlayer exoPlayer, PlayerEpisodeControlsModel controls, OverlayVisibilityState overlayState, M.h0_2 timeState, M.c0_2 primaryState, M.c0_2 auxState, M.c0_2 flagState, M.c0_2 busyState) {
        this.mode = 0;
        this.subject = playItem;
        this.host = player;
        this.target = exoPlayer;
        this.handler = controls;
        this.extra = overlayState;
        this.counterState = timeState;
        this.primaryState = primaryState;
        this.auxState = auxState;
        this.flagState = flagState;
        this.busyState = busyState;
    }

    public EpisodeGridContent(M.c0_2 primaryState, String str, App app, ObservedPolicy observedPolicy, G3.c_2 callback, M.c0_2 auxState, M.c0_2 flagState, M.c0_2 busyState, M.c0_2 extraState, M.g0_2 counterState) {
        this.mode = 1;
        this.primaryState = primaryState;
        this.subject = str;
        this.host = app;
        this.target = observedPolicy;
        this.handler = callback;
        this.auxState = auxState;
        this.flagState = flagState;
        this.busyState = busyState;
        this.extra = extraState;
        this.counterState = counterState;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.mode) {
            case 0: {
                PlayerView view = (PlayerView) obj;
                H3.k_2.e(view, "view");
                // Only the exact string "episode" selects the EpisodePlayer held in host; any
                // other type uses the ExoPlayer.
                boolean isEpisode = H3.k_2.a(((PlayItem) this.subject).type, "episode");
                ExoPlayer exoPlayer = (ExoPlayer) this.target;
                u1.L_2 player;
                if (isEpisode) {
                    player = (EpisodePlayer) this.host;
                } else {
                    player = exoPlayer;
                }
                // Assigning only when the player differs keeps repeated calls with the same player
                // from calling setPlayer again.
                if (view.getPlayer() != player) {
                    view.setPlayer(player);
                }
                PlayerEpisodeControlsModel controls = (PlayerEpisodeControlsModel) this.handler;
                // The second argument is true when a previous or a next episode exists.
                android.support.v4.media.session.b_2.y(view, controls.previousEpisode != null || controls.nextEpisode != null);
                PlaybackPrefsUpdateAction prefsAction = new PlaybackPrefsUpdateAction((M.h0_2) this.counterState, this.primaryState, 1);
                StateUpdateAction stateAction = new StateUpdateAction(this.auxState, 23);
                PlayerViewSetup.bind(view, (OverlayVisibilityState) this.extra, prefsAction, stateAction);
                M.c0_2 flagState = this.flagState;
                // When flagState is true the view is not focusable and uses 393216
                // (ViewGroup.FOCUS_BLOCK_DESCENDANTS). When it is false the view is focusable and
                // uses 262144 (FOCUS_AFTER_DESCENDANTS).
                view.setFocusable(!((Boolean) flagState.getValue()).booleanValue());
                view.setDescendantFocusability(((Boolean) flagState.getValue()).booleanValue() ? 393216 : 262144);
                PlayerHelpers.setKeyHandler(view, new SearchStateActions(this.busyState, flagState, 3));
                H3.k_2.e(exoPlayer, "value");
                break;
            }
            default: {
                y.g lazyGridScope = (y.g) obj;
                H3.k_2.e(lazyGridScope, "$this$JanBrowseGrid");
                M.c0_2 browseState = this.primaryState;
                List list = ((BrowseState) browseState.getValue()).items;
                CategoryLabelLambda categoryLabelLambda = new CategoryLabelLambda(5);
                CategoryLabelLambda categoryLabelLambda2 = new CategoryLabelLambda(6);
                int size = list.size();
                ItemClickHandler2 itemClickHandler2 = new ItemClickHandler2(categoryLabelLambda, 17, list);
                ItemClickHandler2 itemClickHandler22 = new ItemClickHandler2(categoryLabelLambda2, 18, list);
                App app = (App) this.host;
                G3.c_2 callback = (G3.c_2) this.handler;
                M.c0_2 auxState = this.auxState;
                String str = (String) this.subject;
                ObservedPolicy observedPolicy = (ObservedPolicy) this.target;
                CategoryListContent categoryListContent = new CategoryListContent(list, str, app, observedPolicy, callback, auxState);
                // Registers size entries, each drawn by CategoryListContent over the same list;
                // the two ItemClickHandler2 objects wrap that list with codes 17 and 18.
                lazyGridScope.C(size, itemClickHandler2, itemClickHandler22, new U.a_2(699646206, categoryListContent, true));
                boolean empty = ((BrowseState) browseState.getValue()).items.isEmpty();
                M.c0_2 flagState = this.flagState;
                M.c0_2 busyState = this.busyState;
                // The empty notice needs no items, no loading according to StateHelper and a false
                // busy flag, so it never appears together with the busy item.
                if (empty && !StateHelper.isLoading(flagState) && !((Boolean) busyState.getValue()).booleanValue()) {
                    w.v_2.b(lazyGridScope, null, new CategoryLabelLambda(7), "notice", new U.a_2(94613908, new ActionButtonContent(browseState, 5), true), 1);
                }
                boolean busy = ((Boolean) busyState.getValue()).booleanValue();
                M.c0_2 extraState = (M.c0_2) this.extra;
                // Busy and load-more never appear together: load-more needs busy false, hasMore
                // true and nextPage above 0, so hasMore true with nextPage 0 adds nothing.
                if (busy) {
                    M.g0_2 counterState = (M.g0_2) this.counterState;
                    w.v_2.b(lazyGridScope, null, new CategoryLabelLambda(8), "notice", new U.a_2(1615870219, new CategoryItemContent(str, app, observedPolicy, browseState, flagState, extraState, counterState, 0), true), 1);
                } else if (((BrowseState) browseState.getValue()).hasMore && ((BrowseState) browseState.getValue()).nextPage > 0) {
                    w.v_2.b(lazyGridScope, null, new CategoryLabelLambda(9), "load-more", new U.a_2(141509620, new CategoryItemContent(str, app, observedPolicy, flagState, extraState, browseState, busyState, 1), true), 1);
                }
                // The end notice depends only on showEndNotice, so it can follow any of the items
                // above.
                if (((BrowseState) browseState.getValue()).showEndNotice) {
                    w.v_2.b(lazyGridScope, null, new CategoryLabelLambda(10), "notice", NoticeSingletons.cancelButtonLambda, 1);
                }
                break;
            }
        }
        return t3.y_2.a;
    }
}
