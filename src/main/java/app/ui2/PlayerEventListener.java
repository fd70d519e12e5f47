/*
 * Listens to the player's analytics events but acts only in onRenderedFirstFrame; every other
 * callback has an empty body, and onLoadError only passes the error to Intrinsics.e. In
 * onRenderedFirstFrame it looks up the current source's AccountInfo from the captured token,
 * selection, app, profile, source id and item states. It publishes the result to resultState only
 * when the event has a media period, its render time is at or past the clock value, and that
 * period is in the player's current timeline.
 */
package app.ui2;

import androidx.media3.common.Metadata;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;

import app.iptv.AccountInfo;
import app.iptv.Profile;
import app.playback.PlaybackUtilsKt;

import L4.Intrinsics;
import co.privinor.iptv.App;
import P.Y_2;

import java.io.IOException;

public final class PlayerEventListener implements AnalyticsListener {
    public final ExoPlayer player;
    public final Y_2 queryState;
    public final Y_2 itemsState;
    public final App app;
    public final Profile config;
    public final String mediaId;
    public final Y_2 positionState;
    public final P.d0_2 clock;
    public final Y_2 resultState;
    public final Y_2 currentState;

    public PlayerEventListener(ExoPlayer exoPlayer, Y_2 mutableState, Y_2 mutableState2, App app, Profile profile, String str, Y_2 mutableState3, P.d0_2 longValueState, Y_2 mutableState4, Y_2 mutableState5) {
        this.player = exoPlayer;
        this.queryState = mutableState;
        this.itemsState = mutableState2;
        this.app = app;
        this.config = profile;
        this.mediaId = str;
        this.positionState = mutableState3;
        this.clock = longValueState;
        this.resultState = mutableState4;
        this.currentState = mutableState5;
    }

    @Override
    public final void onLoadError(EventTime eventTime, LoadEventInfo loadEvent, MediaLoadData mediaEvent, IOException iOException, boolean wasCanceled) {
        Intrinsics.e(iOException, "error");
    }

    @Override
    public final void onUpstreamDiscarded(EventTime eventTime, MediaLoadData mediaEvent) {
    }

    @Override
    public final void onDrmSessionAcquired(EventTime eventTime, int state) {
    }

    @Override
    public final void onPlaybackStateChanged(EventTime eventTime, int state) {
    }

    @Override
    public final void onTracksChanged(EventTime eventTime, Tracks trackGroups) {
    }

    @Override
    public final void onMetadata(EventTime eventTime, Metadata metadata) {
    }

    @Override
    public final void onDroppedVideoFrames(EventTime eventTime, int format, long duration) {
    }

    @Override
    public final void onRenderedFirstFrame(EventTime chunk, Object output, long presentationTimeUs) {
        Intrinsics.e(output, "output");
        // The lookup runs first on every update, and a null result returns before the chunk or
        // timeline is examined.
        AccountInfo matchingDetails = PlaybackUtilsKt.resolveCurrentSource(this.queryState, this.itemsState, this.app, this.config, this.mediaId, this.positionState);
        if (matchingDetails == null) {
            return;
        }
        MediaSource.MediaPeriodId periodId = chunk.mediaPeriodId;
        // Frames earlier than the clock value are dropped. For example, with the clock at 5000000,
        // a frame at 4999999 is skipped and one at 5000000 passes.
        if (periodId == null || presentationTimeUs < this.clock.k()) {
            return;
        }
        ExoPlayer exoPlayer = this.player;
        // An empty timeline, or a period uid for which getIndexOfPeriod returns -1, means the frame
        // is in no current period, so nothing is published.
        if (exoPlayer.getCurrentTimeline().isEmpty() || exoPlayer.getCurrentTimeline().getIndexOfPeriod(periodId.periodUid) == -1) {
            return;
        }
        this.resultState.setValue(matchingDetails);
        if (matchingDetails.equals((AccountInfo) this.currentState.getValue())) {
            return;
        }
    }

    @Override
    public final void onLoadCompleted(EventTime eventTime, LoadEventInfo loadEvent, MediaLoadData mediaEvent) {
    }

    @Override
    public final void onDownstreamFormatChanged(EventTime eventTime, MediaLoadData mediaEvent) {
    }

    @Override
    public final void onLoadCanceled(EventTime eventTime, LoadEventInfo loadEvent, MediaLoadData mediaEvent) {
    }
}
