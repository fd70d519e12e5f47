/*
 * Runnable that releases the player only if playback is still for the same item. It runs a chain
 * of checks: the selection still matches, the current item equals the captured one, the active
 * flag is set, and the player's token is the one captured with the task. Only then does it call
 * CatalogScreensKt.releasePlayer with the stalled, holder, current and retry states. If any check
 * fails, run does nothing, so a task created for an earlier item cannot touch later playback.
 */
package app.ui2;

import androidx.media3.exoplayer.ExoPlayer;

import co.privinor.iptv.App;
import app.iptv.AccountInfo;
import app.iptv.Profile;
import app.player.CatalogScreensKt;
import runtime.LongState;
import runtime.MutableState;
import media.PlaybackToken;
import exo.ExoPlayerWrapper;
import internal.Intrinsics;

public final class PlayerTick implements Runnable {
    public final AccountInfo $item;
    public final ExoPlayer $player;
    public final PlaybackToken $token;
    public final MutableState $ready;
    public final App $app;
    public final Profile $policy;
    public final String $url;
    public final MutableState $current;
    public final MutableState $active;
    public final MutableState $stalled;
    public final LongState $holder;
    public final MutableState $retry;

    public PlayerTick(AccountInfo accountInfo, ExoPlayer exoPlayer, PlaybackToken playbackToken, MutableState mutableState, App app, Profile profile, String str, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, LongState longState, MutableState mutableState5) {
        this.$item = accountInfo;
        this.$player = exoPlayer;
        this.$token = playbackToken;
        this.$ready = mutableState;
        this.$app = app;
        this.$policy = profile;
        this.$url = str;
        this.$current = mutableState2;
        this.$active = mutableState3;
        this.$stalled = mutableState4;
        this.$holder = longState;
        this.$retry = mutableState5;
    }

    @Override
    public final void run() {
        MutableState mutableState = this.$ready;
        App app = this.$app;
        AccountInfo accountInfo = this.$item;
        if (CatalogScreensKt.matchesSelection(mutableState, app, this.$policy, this.$url, accountInfo)) {
            MutableState mutableState2 = this.$current;
            // Intrinsics.areEqual compares with equals, so an equal but distinct AccountInfo also
            // passes.
            if (Intrinsics.areEqual((AccountInfo) mutableState2.getValue(), accountInfo)) {
                MutableState mutableState3 = this.$active;
                if (((Boolean) mutableState3.getValue()).booleanValue()) {
                    // The cast requires the player to be an ExoPlayerWrapper, and the token check
                    // below uses == identity, not equals.
                    ExoPlayerWrapper exoPlayerWrapper = (ExoPlayerWrapper) this.$player;
                    // Only act if the player still plays the same item
                    if (exoPlayerWrapper.getToken() == this.$token) {
                        LongState longState = this.$holder;
                        MutableState mutableState4 = this.$retry;
                        CatalogScreensKt.releasePlayer(exoPlayerWrapper, this.$stalled, longState, mutableState2, mutableState4);
                    }
                }
            }
        }
    }
}
