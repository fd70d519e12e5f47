/*
 * Listens to player chunk and load events but acts only in onChunkUpdated; every other callback
 * has an empty body, and onLoadError only passes the error to Intrinsics.e. In onChunkUpdated it
 * looks up matching AccountInfo from the captured query, items, app, profile, media id and
 * position states. It publishes the result to resultState only when the chunk has a period id, its
 * presentation time is at or past the clock value, and that period is in the player's current
 * timeline.
 */
package app.ui2;

import androidx.media3.exoplayer.ExoPlayer;

import media.chunk.ChunkInfo;
import media.chunk.ChunkListener;
import app.iptv.AccountInfo;
import app.iptv.Profile;
import app.player.CatalogScreensKt;

import L4.Intrinsics;
import co.privinor.iptv.App;
import exo.DrmManager;
import exo.ExoPlayerWrapper;
import media.FormatInfo;
import media.MetadataInfo;
import media.TrackGroupSet;
import mediaevents.EventSet;
import runtime.LongValueState;
import runtime.MutableState;
import source.LoadEvent;
import source.MediaEvent;
import source.PeriodId;

import java.io.IOException;

public final class PlayerEventListener implements ChunkListener {
    public final ExoPlayer player;
    public final MutableState queryState;
    public final MutableState itemsState;
    public final App app;
    public final Profile config;
    public final String mediaId;
    public final MutableState positionState;
    public final LongValueState clock;
    public final MutableState resultState;
    public final MutableState currentState;

    public PlayerEventListener(ExoPlayer exoPlayer, MutableState mutableState, MutableState mutableState2, App app, Profile profile, String str, MutableState mutableState3, LongValueState longValueState, MutableState mutableState4, MutableState mutableState5) {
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
    public final void onLoadError(ChunkInfo chunk, LoadEvent loadEvent, MediaEvent mediaEvent, IOException iOException) {
        Intrinsics.e(iOException, "error");
    }

    @Override
    public final void onUpstreamDiscarded(ChunkInfo chunk, MediaEvent mediaEvent) {
    }

    @Override
    public final void onDrmSessionAcquired(DrmManager manager) {
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
    }

    @Override
    public final void onTracksChanged(TrackGroupSet trackGroups) {
    }

    @Override
    public final void onMetadataLoaded(MetadataInfo metadata) {
    }

    @Override
    public final void onBytesTransferred(ChunkInfo chunk, int format, long duration) {
    }

    @Override
    public final void onChunkUpdated(ChunkInfo chunk, Object output, long presentationTimeUs) {
        Intrinsics.e(output, "output");
        // The lookup runs first on every update, and a null result returns before the chunk or
        // timeline is examined.
        AccountInfo matchingDetails = CatalogScreensKt.findMatchingDetails(this.queryState, this.itemsState, this.app, this.config, this.mediaId, this.positionState);
        if (matchingDetails == null) {
            return;
        }
        PeriodId periodId = chunk.selectionData;
        // Chunks earlier than the clock value are dropped. For example, with the clock at 5000000,
        // a chunk at 4999999 is skipped and one at 5000000 passes.
        if (periodId == null || presentationTimeUs < this.clock.getLongValue()) {
            return;
        }
        // The cast requires the player to be an ExoPlayerWrapper; any other implementation throws
        // ClassCastException here.
        ExoPlayerWrapper exoPlayer = (ExoPlayerWrapper) this.player;
        // An empty timeline, or a period uid for which indexOfPeriod returns -1, means the chunk
        // is in no current period, so nothing is published.
        if (exoPlayer.currentTimeline().isEmpty() || exoPlayer.currentTimeline().indexOfPeriod(periodId.uid) == -1) {
            return;
        }
        this.resultState.setValue(matchingDetails);
        if (matchingDetails.equals((AccountInfo) this.currentState.getValue())) {
            return;
        }
    }

    @Override
    public final void onLoadCompleted(ChunkInfo chunk, LoadEvent loadEvent, MediaEvent mediaEvent) {
    }

    @Override
    public final void onDownstreamFormatChanged(FormatInfo format, EventSet mediaEvent) {
    }

    @Override
    public final void onLoadCanceled(ChunkInfo chunk, LoadEvent loadEvent, MediaEvent mediaEvent) {
    }
}
