/*
 * Update callback for a PlayerView, called with the view each time it is refreshed. It selects the
 * player for the current queue item and shows the navigation controls when a neighbouring item
 * exists. It also wires the fullscreen and settings buttons to the shared state holders. Focus
 * behaviour is set from $hasFocus. It returns the unit value and keeps no state of its own.
 */
package app.ui2;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import app.iptv.PlayerEpisodeControls;
import app.iptv.QueueItem;
import app.player2.PlayerScreens;
import app.ui.main.PlayerScreensKt;

public final class PlayerViewBinder implements K4.c_2 {
    public final QueueItem $state;
    public final ProxyPlayer $castPlayer;
    public final ExoPlayer $exoPlayer;
    public final PlayerEpisodeControls $adState;
    public final StateHolder $controls;
    public final P.d0_2 $onTap;
    public final P.Y_2 $lastTap;
    public final P.Y_2 $onLongTap;
    public final P.Y_2 $hasFocus;
    public final P.Y_2 $focusChanged;

    public PlayerViewBinder(QueueItem queueItem, ProxyPlayer proxyPlayer, ExoPlayer exoPlayer, PlayerEpisodeControls playerEpisodeControls, StateHolder stateHolder, P.d0_2 tapState, P.Y_2 mutableState, P.Y_2 mutableState2, P.Y_2 mutableState3, P.Y_2 mutableState4) {
        this.$state = queueItem;
        this.$castPlayer = proxyPlayer;
        this.$exoPlayer = exoPlayer;
        this.$adState = playerEpisodeControls;
        this.$controls = stateHolder;
        this.$onTap = tapState;
        this.$lastTap = mutableState;
        this.$onLongTap = mutableState2;
        this.$hasFocus = mutableState3;
        this.$focusChanged = mutableState4;
    }

    @Override
    public final Object a(Object obj) {
        PlayerView playerView = (PlayerView) obj;
        L4.k_2.e(playerView, "view");
        // Items of kind "episode" play through $castPlayer; every other kind, including a missing
        // one, uses $exoPlayer.
        androidx.media3.common.Player player = L4.k_2.a(this.$state.type, "episode") ? this.$castPlayer : this.$exoPlayer;
        // setPlayer is skipped when the view already holds the chosen player, so repeated updates
        // do not re-attach it.
        if (playerView.getPlayer() != player) {
            playerView.setPlayer(player);
        }
        // Navigation is hidden only when both previousIndex and nextIndex are null; either one
        // alone shows it.
        PlayerScreens.setNavigationVisible(playerView, (this.$adState.previousIndex == null && this.$adState.nextIndex == null) ? false : true);
        // The fullscreen button receives $controls, a tap action built from $onTap and $lastTap,
        // and a toggle action over $onLongTap.
        PlayerScreensKt.bindFullscreenButton(playerView, this.$controls, new ActionCallback(this.$onTap, this.$lastTap, 0), new FlagToggleAction(this.$onLongTap, 19));
        // The view itself is focusable only while $hasFocus is false; the next line sets
        // descendant focus from the same flag.
        playerView.setFocusable(!((Boolean) this.$hasFocus.getValue()).booleanValue());
        // Block descendant focus while focused, otherwise let descendants take focus first.
        playerView.setDescendantFocusability(((Boolean) this.$hasFocus.getValue()).booleanValue() ? 393216 : 262144);
        // The settings buttons share $focusChanged and $hasFocus, so the flag read above can
        // change through them.
        app.player.ui.PlayerScreensKt.bindSettingsButtons(playerView, new CatalogueActions(this.$focusChanged, this.$hasFocus, 5));
        L4.k_2.e(this.$exoPlayer, "value");
        return x4.y_2.a;
    }
}
