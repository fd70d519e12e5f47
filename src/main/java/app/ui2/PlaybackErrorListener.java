/*
 * The player listener that PlayerDisposableEffect registers once per player (the F1 build's twin of
 * the G3 build's app/player/PlayerErrorListener, which the first commit holds and this class hands
 * on to): its errors show the app's own message after the retries (a live channel first tries
 * another stream of its channel through the failover held in liveFilter), and it keeps the tracks,
 * the track parameters, the speed and the playing flag of the entry that the token names. The values
 * are those of the player screen's effect; the ones that only the screen's other pieces read (the
 * stall timer, the request observer and the rest) are not kept here.
 */
package app.ui2;

import android.os.Handler;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;

import app.iptv.FavoritesStore;
import app.iptv.Profile;
import app.player.PlayerErrorListener;
import app.player.RejoinState;
import co.privinor.iptv.App;
import state.EventCallback;

public final class PlaybackErrorListener implements Player.Listener {
    /** The G3 build's listener over the same states; each event goes to it. */
    public final PlayerErrorListener listener;

    public PlaybackErrorListener(ExoPlayer player, P.Y_2 token, P.Y_2 selection, App app, Profile profile, String sourceId,
            P.Y_2 item, P.Y_2 playing, P.d0_2 activityClock, P.Y_2 controlsIdle, String userAgent, String referer,
            FavoritesStore progressStore, P.Y_2 current, PlaybackTimer stallTimer, P.Y_2 episodeStep, P.Y_2 seekState,
            Handler handler, Observer requestObserver, P.d0_2 requestCounter, P.Y_2 loadJob, P.Y_2 retryPredicate,
            P.Y_2 reset, P.Y_2 tracks, P.Y_2 error, P.Y_2 session, P.Y_2 aspect, P.Y_2 trackPreference, P.Y_2 audioWarning,
            P.Y_2 trackParameters, P.Y_2 liveFilter, P.Y_2 resumePosition, P.Y_2 mediaItem, P.Y_2 state34, P.Y_2 state35,
            P.Y_2 state36, P.b0_2 speed, FlagHolder flag, P.Y_2 state39, RejoinState rejoin, P.Y_2 state41, P.Y_2 menu,
            P.Y_2 state43, P.Y_2 history, P.d0_2 dismissCounter) {
        // The retry count (1.5, 3 and 4.5 s, then the message) belongs to this player's listener.
        P.c0_2 retries = new P.c0_2(androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0));
        this.listener = new PlayerErrorListener(player, (EventCallback) token, (EventCallback) selection, app, profile, sourceId,
            (EventCallback) item, (EventCallback) playing, activityClock, (EventCallback) controlsIdle, progressStore,
            (EventCallback) current, (EventCallback) retryPredicate, retries, (EventCallback) error, (EventCallback) tracks,
            (EventCallback) trackPreference, (EventCallback) audioWarning, (EventCallback) trackParameters, speed, rejoin,
            (EventCallback) liveFilter, handler, (EventCallback) resumePosition, (EventCallback) reset,
            (EventCallback) mediaItem, (EventCallback) session);
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        listener.onPlayerError(error);
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        listener.onIsPlayingChanged(isPlaying);
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        listener.onPlaybackStateChanged(state);
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters parameters) {
        listener.onPlaybackParametersChanged(parameters);
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
        listener.onTracksChanged(tracks);
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
        listener.onTrackSelectionParametersChanged(parameters);
    }
}
