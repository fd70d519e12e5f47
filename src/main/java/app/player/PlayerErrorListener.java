/*
 * Turns the media player's callbacks into UI state for one playback session and decides how to
 * recover from playback errors. Each handled callback first resolves the current source and checks
 * that the player still reports the value it was called with, so stale events are dropped.
 * onPlayerError re-joins a live stream that fell behind once per source generation. Otherwise it
 * sorts the error into a PlaybackErrorCode, builds a Spanish user message, and then gives up,
 * hands off, or schedules a delayed PlaybackResumer. onPlaybackStateChanged resets the retry
 * counter when the player becomes ready, and onTracksChanged re-applies preferred audio languages
 * and publishes a warning when audio is missing or unsupported.
 */
package app.player;

import android.os.Handler;

import androidx.media3.exoplayer.ExoPlayer;

import app.playback.PlaybackUtilsKt;
import app.player.ui.PlayerScreensKt;
import app.ui2.HttpStatusException;
import app.ui2.PlaybackErrorCode;
import app.ui2.PlaybackFailure;
import app.ui2.PlayerSelectionSnapshot;
import co.privinor.iptv.App;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.UnmodifiableIterator;
import collections.CollectionUtils;
import collections.SetFactory;
import functions.Action;
import kotlin.jvm.internal.Intrinsics;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.Tracks;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.VideoSize;
import app.iptv.FavoritesStore;
import app.iptv2.LanguageUtils;
import app.iptv.QueueItem;
import app.iptv.AudioPreference;
import app.iptv.Profile;
import app.iptv.AccountInfo;
import androidx.media3.datasource.HttpDataSource;
import portal.ErrorCode;
import androidx.media3.exoplayer.source.BehindLiveWindowException;
import state.EventCallback;
import androidx.media3.common.text.CueGroup;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeoutException;

/**
 * The $-prefixed fields hold shared state holders and services. The listener reads and writes them
 * but never replaces them, so several listeners or UI parts may observe the same values.
 */
public final class PlayerErrorListener implements Player.Listener {
    public final Profile $accountState;
    public final App $app;
    public final EventCallback $errorMessageState;
    public final EventCallback $liveFilter;
    public final EventCallback $loadingFlag;
    public final EventCallback $loadingState;
    public final EventCallback $mediaItemState;
    /**
     * Receives the current playback speed from onPlaybackParametersChanged.
     */
    public final P.b0_2 $resolutionSink;
    public final EventCallback $resetState;
    /**
     * Counts the delayed retries scheduled since the player last reached the ready state.
     * onPlayerError stops scheduling once it reaches 3, and onPlaybackStateChanged sets it back to
     * 0.
     */
    public final P.c0_2 $retryCounter;
    public final EventCallback $retryPredicate;
    /**
     * buffer holds the source generation last seen by onPlayerError, and built records whether the
     * one allowed live re-join has been used for that generation.
     */
    public final RejoinState $retryState;
    public final EventCallback $sessionState;
    public final FavoritesStore $sourceLoader;
    public final EventCallback $sourceRef;
    public final EventCallback $sourcesState;
    public final EventCallback $trackParamsState;
    public final EventCallback $trackPreferenceState;
    public final EventCallback $tracksState;
    public final ExoPlayer $player;
    public final EventCallback $audioWarningState;
    public final EventCallback $playingState;
    public final P.d0_2 $positionHolder;
    public final EventCallback $positionState;
    public final String $sourceId;
    public final EventCallback $valueState;
    /**
     * Runs the delayed PlaybackResumer retries.
     */
    public final Handler $handler;

    /**
     * Every argument is stored as given, with nothing checked or copied. Parameter order differs
     * from field order, so callers must follow this signature exactly; for example, the third
     * argument becomes $app and the second becomes $sourcesState.
     */
    public PlayerErrorListener(ExoPlayer player, EventCallback eventCallback, EventCallback eventCallback2, App app, Profile profile, String str, EventCallback eventCallback3, EventCallback eventCallback4, P.d0_2 mutableLong, EventCallback eventCallback5, FavoritesStore favoritesStore, EventCallback eventCallback6, EventCallback eventCallback7, P.c0_2 mutableInt, EventCallback eventCallback8, EventCallback eventCallback9, EventCallback eventCallback10, EventCallback eventCallback11, EventCallback eventCallback12, P.b0_2 mutableFloat, RejoinState jsonWriter, EventCallback eventCallback13, Handler handler, EventCallback eventCallback14, EventCallback eventCallback15, EventCallback eventCallback16, EventCallback eventCallback17) {
        this.$player = player;
        this.$sourceRef = eventCallback;
        this.$sourcesState = eventCallback2;
        this.$app = app;
        this.$accountState = profile;
        this.$sourceId = str;
        this.$valueState = eventCallback3;
        this.$playingState = eventCallback4;
        this.$positionHolder = mutableLong;
        this.$loadingState = eventCallback5;
        this.$sourceLoader = favoritesStore;
        this.$loadingFlag = eventCallback6;
        this.$retryPredicate = eventCallback7;
        this.$retryCounter = mutableInt;
        this.$errorMessageState = eventCallback8;
        this.$tracksState = eventCallback9;
        this.$trackPreferenceState = eventCallback10;
        this.$audioWarningState = eventCallback11;
        this.$trackParamsState = eventCallback12;
        this.$resolutionSink = mutableFloat;
        this.$retryState = jsonWriter;
        this.$liveFilter = eventCallback13;
        this.$handler = handler;
        this.$positionState = eventCallback14;
        this.$resetState = eventCallback15;
        this.$mediaItemState = eventCallback16;
        this.$sessionState = eventCallback17;
    }

    @Override // PlayerListener
    public final void onPlayerError(PlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        String sourceId = this.$sourceId;
        EventCallback valueState = this.$valueState;
        EventCallback sourceRef = this.$sourceRef;
        EventCallback sourcesState = this.$sourcesState;
        App app = this.$app;
        Profile profile = this.$accountState;
        // A null result means this listener no longer has an active source, so the error is
        // ignored and no state changes.
        AccountInfo resolveCurrentSource = PlaybackUtilsKt.resolveCurrentSource(sourceRef, sourcesState, app, profile, sourceId, valueState);
        if (resolveCurrentSource == null) {
            return;
        }
        ExoPlayer exoPlayerControl = (ExoPlayer) this.$player;
        // playbackInfo is read below, so the call is checked to be on the application thread
        // first.
        // Identity comparison: only the error the player still holds is handled, and any other
        // error is dropped.
        if (exoPlayerControl.getPlayerError() != error) {
            return;
        }
        final QueueItem playItem = (QueueItem) this.$valueState.getValue();
        if (playItem == null) {
            return;
        }
        // The live re-join below is tried only while the session still belongs to the current
        // profile. Otherwise control goes straight to classification, which reports
        // ACCESS_CHANGED.
        boolean isCurrentProfile = PlaybackUtilsKt.isCurrentProfile(this.$app, this.$accountState, this.$sourceId);
        final int errorCode = error.errorCode;
        final String kind = playItem.type;
        if (isCurrentProfile) {
            final Throwable cause = error.getCause();
            boolean isLive = Intrinsics.areEqual(kind, "live");
            RejoinState jsonWriter = this.$retryState;
            // Example: after errors for generation 7, buffer is 7 and built may be true. A first
            // error for generation 8 resets built to false, so a re-join can happen again for the
            // new source.
            Long lastGeneration = (Long) jsonWriter.buffer;
            long generation = resolveCurrentSource.generation;
            if (lastGeneration == null || lastGeneration.longValue() != generation) {
                jsonWriter.buffer = generation;
                jsonWriter.built = false;
            }
            // A live stream that fell behind its window is re-joined once per source
            if (isLive && !jsonWriter.built) {
                // The cause chain is collected again below for classification, because this block
                // runs only for the current profile.
                ArrayList causes = PlaybackUtilsKt.collectCauseChain(cause);
                // Code 1002 is treated the same as a BehindLiveWindowException anywhere in the cause
                // chain. built is set before seeking, so a second failure for the same generation
                // falls through to classification.
                if (errorCode == 1002) {
                    jsonWriter.built = true;
                    ((ExoPlayer) this.$player).seekToDefaultPosition();
                    exoPlayerControl.prepare();
                    return;
                }
                if (!causes.isEmpty()) {
                    Iterator it = causes.iterator();
                    while (it.hasNext()) {
                        if (((Throwable) it.next()) instanceof BehindLiveWindowException) {
                            jsonWriter.built = true;
                            ((ExoPlayer) this.$player).seekToDefaultPosition();
                            exoPlayerControl.prepare();
                            return;
                        }
                    }
                }
            }
        }
        final Throwable cause2 = error.getCause();
        Profile profile2 = this.$accountState;
        App app2 = this.$app;
        String sourceId2 = this.$sourceId;
        boolean isCurrentProfile2 = PlaybackUtilsKt.isCurrentProfile(app2, profile2, sourceId2);
        // In the normalized code computed next, for example, 2005 is kept as it is, 2010 falls
        // outside every listed range and becomes 1000, and -2 is kept because it is in the listed
        // set.
        ArrayList causes2 = PlaybackUtilsKt.collectCauseChain(cause2);
        // Known error codes are reported as they are, anything else as 1000
        final int i = (1000 <= errorCode && errorCode < 1005) || (2000 <= errorCode && errorCode < 2009)
                || (3001 <= errorCode && errorCode < 3005) || (4001 <= errorCode && errorCode < 4007)
                || (5001 <= errorCode && errorCode < 5005) || (6000 <= errorCode && errorCode < 6009)
                || (7000 <= errorCode && errorCode < 7002)
                || SetFactory.of(new Integer[]{-2, -3, -4, -6, -100, -102, -103, -104, -105, -106, -107, -108, -109, -110}).contains(Integer.valueOf(errorCode))
                ? errorCode : 1000;
        // The first HTTP status found in the chain wins. An HttpStatusException with a null status
        // does not stop the search. An HttpDataSource.InvalidResponseCodeException counts only with a code from 100 to
        // 599.
        Integer httpStatus = null;
        // Example: the chain [HttpStatusException with null status, InvalidResponseCodeException
        // 404] yields 404. An InvalidResponseCodeException with code 0 is skipped, and the search
        // goes on.
        Iterator it2 = causes2.iterator();
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            Throwable throwable = (Throwable) it2.next();
            if (throwable instanceof HttpStatusException) {
                httpStatus = ((HttpStatusException) throwable).statusCode;
                if (httpStatus != null) {
                    break;
                }
            } else {
                if (throwable instanceof HttpDataSource.InvalidResponseCodeException) {
                    HttpDataSource.InvalidResponseCodeException responseException = (HttpDataSource.InvalidResponseCodeException) throwable;
                    if (100 <= responseException.responseCode && responseException.responseCode < 600) {
                        httpStatus = Integer.valueOf(responseException.responseCode);
                        break;
                    }
                }
            }
        }
        // Each flag is set by scanning the whole chain with no early exit, so several flags can be
        // true at once. The else-if order below decides which one wins.
        boolean accessNotGranted = false;
        boolean sourceExpired = false;
        boolean cleartextBlocked = false;
        boolean unknownHost = false;
        boolean timedOut = false;
        boolean behindLiveWindow = false;
        for (Object item : causes2) {
            Throwable throwable2 = (Throwable) item;
            if (throwable2 instanceof portal.PlaybackException && ((portal.PlaybackException) throwable2).reason == ErrorCode.ACCESS_NOT_GRANTED) {
                accessNotGranted = true;
            }
            if (throwable2 instanceof PlaylistLoadException) {
                sourceExpired = true;
            }
            if (throwable2 instanceof HttpDataSource.CleartextNotPermittedException) {
                cleartextBlocked = true;
            }
            if (throwable2 instanceof UnknownHostException) {
                unknownHost = true;
            }
            if (throwable2 instanceof SocketTimeoutException || throwable2 instanceof TimeoutException) {
                timedOut = true;
            }
            if (throwable2 instanceof BehindLiveWindowException) {
                behindLiveWindow = true;
            }
        }
        // The branch order sets priority. For example, a chain with both an UnknownHostException
        // and an HTTP 503 status is classified as HTTP, not DNS. A session that is no longer on
        // the current profile is ACCESS_CHANGED whatever the cause.
        PlaybackErrorCode playbackErrorCodeClassify;
        if (!isCurrentProfile2 || accessNotGranted) {
            playbackErrorCodeClassify = PlaybackErrorCode.ACCESS_CHANGED;
        } else if (sourceExpired) {
            playbackErrorCodeClassify = PlaybackErrorCode.SOURCE_EXPIRED;
        } else if (errorCode == 1004) {
            playbackErrorCodeClassify = PlaybackErrorCode.RUNTIME;
        } else if (errorCode == 2007 || cleartextBlocked) {
            playbackErrorCodeClassify = PlaybackErrorCode.CLEARTEXT;
        } else if (httpStatus != null || errorCode == 2004) {
            playbackErrorCodeClassify = PlaybackErrorCode.HTTP;
        } else if (unknownHost) {
            playbackErrorCodeClassify = PlaybackErrorCode.DNS;
        } else if (errorCode == 2002 || errorCode == 1003 || timedOut) {
            playbackErrorCodeClassify = PlaybackErrorCode.TIMEOUT;
        } else if (errorCode == 2001) {
            playbackErrorCodeClassify = PlaybackErrorCode.NETWORK;
        } else if ((4001 <= errorCode && errorCode < 4007) || (5001 <= errorCode && errorCode < 5005)) {
            playbackErrorCodeClassify = PlaybackErrorCode.CODEC;
        } else if ((3001 <= errorCode && errorCode < 3005) || errorCode == 2003) {
            playbackErrorCodeClassify = PlaybackErrorCode.PARSER;
        } else if (6000 <= errorCode && errorCode < 6009) {
            playbackErrorCodeClassify = PlaybackErrorCode.DRM;
        } else if (errorCode == 1002 || behindLiveWindow) {
            playbackErrorCodeClassify = PlaybackErrorCode.LIVE_WINDOW;
        } else {
            playbackErrorCodeClassify = PlaybackErrorCode.UNKNOWN;
        }
        String message;
        // The message is chosen by enum ordinal, so the cases depend on the declaration order of
        // PlaybackErrorCode. Reordering or adding constants changes which text is shown, and an
        // ordinal above 12 throws.
        switch (playbackErrorCodeClassify.ordinal()) {
            case 0:
                message = "La cuenta o el perfil cambiaron. Abre esta fuente de nuevo.";
                break;
            case 1:
                message = "La fuente venció. Vuelve a intentarlo para renovarla.";
                break;
            case 2:
                message = "No se pudo resolver el servidor de video (DNS). Revisa la conexión e inténtalo de nuevo.";
                break;
            case 3:
                message = "El servidor de video tardó demasiado en responder. Vuelve a intentarlo.";
                break;
            case 4: {
                String detail;
                // Example: status 403 gives "El servidor de video rechazó la solicitud (HTTP 403).
                // Vuelve a intentarlo." With no status the text ends in a plain ".".
                if (httpStatus == null || (detail = " (HTTP " + httpStatus.intValue() + ").") == null) {
                    detail = ".";
                }
                message = "El servidor de video rechazó la solicitud" + detail + " Vuelve a intentarlo.";
                break;
            }
            case 5:
                message = "Android bloqueó la conexión HTTP sin cifrar de esta fuente.";
                break;
            case 6:
                message = "No se pudo conectar con el servidor de video. Revisa la conexión e inténtalo de nuevo.";
                break;
            case 7:
                message = "No se pudo decodificar el audio o video de esta fuente en este equipo.";
                break;
            case 8:
                message = "La lista o el formato de video recibido no se pudo interpretar.";
                break;
            case 9:
                message = "No se pudo validar la protección de esta fuente.";
                break;
            case 10:
                message = "La señal en vivo quedó fuera de su ventana disponible. Vuelve a intentarlo.";
                break;
            case 11:
                message = "El reproductor encontró un error interno al preparar el contenido. Abre el título de nuevo.";
                break;
            case 12:
                message = "No se pudo continuar con esta fuente. Vuelve a intentarlo.";
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        // The failure carries the category, the message, the normalized code from above and the
        // HTTP status found, which may be null. describe() on it supplies the text stored below.
        final PlaybackFailure playbackFailure = new PlaybackFailure(playbackErrorCodeClassify, message, i, httpStatus);
        // For live items in the listed categories, the function held by $liveFilter is asked about
        // the resolved source. If it returns true, this listener reports nothing and schedules no
        // retry.
        if (Intrinsics.areEqual(kind, "live") && SetFactory.of(new PlaybackErrorCode[]{PlaybackErrorCode.SOURCE_EXPIRED, PlaybackErrorCode.DNS, PlaybackErrorCode.TIMEOUT, PlaybackErrorCode.HTTP, PlaybackErrorCode.NETWORK, PlaybackErrorCode.CODEC, PlaybackErrorCode.PARSER, PlaybackErrorCode.LIVE_WINDOW}).contains(playbackErrorCodeClassify) && ((Boolean) ((K4.c_2) this.$liveFilter.getValue()).invoke(resolveCurrentSource)).booleanValue()) {
            return;
        }
        final EventCallback sessionState = this.$sessionState;
        final EventCallback positionState = this.$positionState;
        final EventCallback errorMessageState = this.$errorMessageState;
        // Items with a providerRef never retry here. Routes are invalidated and progress is
        // reported. Then the position is saved, loading is cleared, the source is closed and the
        // media item is removed before the error is shown.
        if (playItem.providerRef != null) {
            portal.StreamResolver accountStore = this.$app.getAccountStore();
            // A missing resolver or connection skips invalidation.
            if (accountStore != null) {
                accountStore.invalidateRoutes();
            }
            PlaybackUtilsKt.reportPlaybackProgress(this.$player, this.$sourceLoader, this.$sourceId, this.$valueState, this.$loadingFlag, false);
            // Live items always resume from 0. For other items the player position is clamped, so
            // a negative value is stored as 0 and 83000 is stored as 83000.
            positionState.setValue(Intrinsics.areEqual(kind, "live") ? 0L : Long.valueOf(Math.max(exoPlayerControl.getCurrentPosition(), 0L)));
            this.$loadingFlag.setValue(Boolean.FALSE);
            PlaybackUtilsKt.closeCurrentSource(this.$resetState);
            this.$mediaItemState.setValue(null);
            errorMessageState.setValue(playbackFailure.describe());
            PlaybackUtilsKt.setBooleanState(sessionState, true);
            return;
        }
        // A live item with a liveSourceKey is marked as recently changed in the catalog and then
        // shown as failed. No retry is scheduled, and the note is appended to the message.
        if (Intrinsics.areEqual(kind, "live") && playItem.liveSourceKey != null) {
            final String itemId = playItem.id;
            this.$app.catalog().markRecentlyChanged(itemId);
            positionState.setValue(0L);
            PlaybackUtilsKt.setBooleanState(sessionState, PlaybackUtilsKt.isCurrentProfile(this.$app, this.$accountState, this.$sourceId));
            errorMessageState.setValue(playbackFailure.describe() + "\nNo se pudo reproducir este canal con las señales probadas.");
            return;
        }
        // LIVE_WINDOW errors that reach this point, or any error after three scheduled retries,
        // are final. The position and session flag are set, and the error is shown without a
        // retry.
        if (playbackErrorCodeClassify == PlaybackErrorCode.LIVE_WINDOW || this.$retryCounter.getIntValue() >= 3) {
            final EventCallback sourcesState2 = this.$sourcesState;
            final String itemId2 = playItem.id;
            positionState.setValue(Intrinsics.areEqual(kind, "live") ? 0L : Long.valueOf(Math.max(exoPlayerControl.getCurrentPosition(), 0L)));
            PlaybackUtilsKt.setBooleanState(sessionState, PlaybackUtilsKt.isCurrentProfile(this.$app, this.$accountState, this.$sourceId));
            if (Intrinsics.areEqual(kind, "live")) {
                this.$app.catalog().markRecentlyChanged(itemId2);
                // The hint about the playback controls is appended only when the current selection
                // queue has more than one item.
                errorMessageState.setValue(playbackFailure.describe() + (((PlayerSelectionSnapshot) ((Action) sourcesState2.getValue()).invoke()).queue.size() > 1 ? "\nPuedes cambiar con los controles de reproducción." : ""));
                return;
            }
            errorMessageState.setValue(playbackFailure.describe());
            return;
        }
        // The counter is raised before the delay is computed, so the first three retries wait
        // 1500, 3000 and 4500 ms. A fourth error in a row reaches the give-up branch instead.
        this.$retryCounter.setIntValue(this.$retryCounter.getIntValue() + 1);
        // The resumer receives the resolved source and the failing error, so the retry can act on
        // the source as it was when the error happened.
        PlaybackResumer playbackResumer = new PlaybackResumer(resolveCurrentSource, this.$player, error, this.$sourcesState, this.$app, this.$accountState, this.$sourceId, this.$sourceRef, this.$loadingFlag);
        long delay = this.$retryCounter.getIntValue() * 1500L;
        this.$handler.postDelayed(playbackResumer, delay);
    }

    @Override // PlayerListener
    public final void onIsPlayingChanged(boolean isPlaying) {
        EventCallback sourceRef = this.$sourceRef;
        EventCallback sourcesState = this.$sourcesState;
        App app = this.$app;
        Profile profile = this.$accountState;
        String sourceId = this.$sourceId;
        EventCallback valueState = this.$valueState;
        // Both checks must pass: a current source must exist, and the player's live isPlaying must
        // equal the argument, so a late callback cannot overwrite newer state.
        if (PlaybackUtilsKt.resolveCurrentSource(sourceRef, sourcesState, app, profile, sourceId, valueState) != null && ((ExoPlayer) this.$player).isPlaying() == isPlaying) {
            this.$playingState.setValue(Boolean.valueOf(isPlaying));
            if (isPlaying) {
                // When playback starts, activity is marked through the position holder and loading
                // state. When it stops, loading is cleared and progress is reported with the flag
                // false.
                PlaybackUtilsKt.markActivity(this.$positionHolder, this.$loadingState);
            } else {
                this.$loadingState.setValue(Boolean.FALSE);
                PlaybackUtilsKt.reportPlaybackProgress(this.$player, this.$sourceLoader, this.$sourceId, this.$valueState, this.$loadingFlag, false);
            }
        }
    }

    @Override // PlayerListener
    public final void onPlaybackStateChanged(int i) {
        AccountInfo tokenResolveCurrentSource = PlaybackUtilsKt.resolveCurrentSource(this.$sourceRef, this.$sourcesState, this.$app, this.$accountState, this.$sourceId, this.$valueState);
        // The callback's state must match the player's current state, so a state the player has
        // already left is ignored.
        if (tokenResolveCurrentSource == null || ((ExoPlayer) this.$player).getPlaybackState() != i) {
            return;
        }
        // State 3 is the player's ready state. Reaching it ends a retry sequence by zeroing the
        // counter and clearing the shown error.
        if (i == 3) {
            this.$retryCounter.setIntValue(0);
            this.$errorMessageState.setValue(null);
        }
        // Progress is reported with the flag true only for state 4 (ended). The current item must
        // not be live, the predicate held by $retryPredicate must return false for (source, 1,
        // true), and the source must still be the current one.
        if (i != 4 || Intrinsics.areEqual(((PlayerSelectionSnapshot) ((Action) this.$sourcesState.getValue()).invoke()).getCurrentItem().type, "live") || ((Boolean) ((K4.f_2) this.$retryPredicate.getValue()).invoke(tokenResolveCurrentSource, 1, Boolean.TRUE)).booleanValue() || !PlaybackUtilsKt.isCurrentSourceEquals(this.$sourcesState, this.$app, this.$accountState, this.$sourceId, tokenResolveCurrentSource)) {
            return;
        }
        PlaybackUtilsKt.reportPlaybackProgress(this.$player, this.$sourceLoader, this.$sourceId, this.$valueState, this.$loadingFlag, true);
    }

    @Override // PlayerListener
    public final void onPlaybackParametersChanged(PlaybackParameters parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        EventCallback sourceRef = this.$sourceRef;
        EventCallback sourcesState = this.$sourcesState;
        App app = this.$app;
        Profile profile = this.$accountState;
        String sourceId = this.$sourceId;
        EventCallback valueState = this.$valueState;
        // Parameters are compared by value against the player's current ones before the speed is
        // stored. Only speed is kept, and pitch is not recorded.
        if (PlaybackUtilsKt.resolveCurrentSource(sourceRef, sourcesState, app, profile, sourceId, valueState) != null && Intrinsics.areEqual(((ExoPlayer) this.$player).getPlaybackParameters(), parameters)) {
            this.$resolutionSink.setFloatValue(parameters.speed);
        }
    }

    @Override // PlayerListener
    public final void onTracksChanged(Tracks tracks) {
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        EventCallback sourceRef = this.$sourceRef;
        EventCallback sourcesState = this.$sourcesState;
        App app = this.$app;
        Profile profile = this.$accountState;
        String sourceId = this.$sourceId;
        EventCallback valueState = this.$valueState;
        // Tracks are published only when they equal the player's current tracks.
        if (PlaybackUtilsKt.resolveCurrentSource(sourceRef, sourcesState, app, profile, sourceId, valueState) != null && Intrinsics.areEqual(((ExoPlayer) this.$player).getCurrentTracks(), tracks)) {
            this.$tracksState.setValue(tracks);
            // Language preferences are applied only while the session still belongs to the current
            // profile. The audio warning below is computed either way.
            if (PlaybackUtilsKt.isCurrentProfile(this.$app, this.$accountState, this.$sourceId)) {
                ExoPlayer exoPlayer = this.$player;
                AudioPreference playbackLanguagePreference = (AudioPreference) this.$trackPreferenceState.getValue();
                Intrinsics.checkNotNullParameter(exoPlayer, "player");
                Intrinsics.checkNotNullParameter(playbackLanguagePreference, "preference");
                ExoPlayer exoPlayerControl = (ExoPlayer) exoPlayer;
                TrackSelectionParameters selectionParams = exoPlayerControl.getTrackSelectionParameters();
                Intrinsics.checkNotNullExpressionValue(selectionParams, "getTrackSelectionParameters(...)");
                T4.p_2 languagePattern = LanguageUtils.languageCodePattern;
                String audioLanguage = playbackLanguagePreference.audioLanguage;
                // Apply the preferred audio languages unless audio is disabled or overridden by hand
                if (!selectionParams.disabledTrackTypes.contains(1)) {
                    // Audio (type 1) overrides are found by scanning the override keys. One audio
                    // override is enough to leave the user's manual choice untouched.
                    AbstractCollection collectionKeySet = selectionParams.overrides.keySet();
                    boolean hasAudioOverride = false;
                    if (!collectionKeySet.isEmpty()) {
                        UnmodifiableIterator readOnlyIterator = ((ImmutableSet) collectionKeySet).iterator();
                        while (true) {
                            java.util.Iterator setIterator = (java.util.Iterator) readOnlyIterator;
                            if (!setIterator.hasNext()) {
                                break;
                            }
                            if (((TrackGroup) setIterator.next()).type == 1) {
                                hasAudioOverride = true;
                                break;
                            }
                        }
                    }
                    if (!hasAudioOverride) {
                        Tracks currentTracks = exoPlayerControl.getCurrentTracks();
                        Intrinsics.checkNotNullExpressionValue(currentTracks, "getCurrentTracks(...)");
                        // With no ids collected from the current tracks, the preferred languages
                        // are left as they are.
                        List categoryCollectAudioLanguages = PlayerScreensKt.collectSelectedTrackIds(new S1.b0_2(currentTracks));
                        if (!categoryCollectAudioLanguages.isEmpty()) {
                            Collection preferredLanguages = LanguageUtils.preferredLanguages(categoryCollectAudioLanguages, audioLanguage);
                            // Comparing first means parameters are rebuilt and set only when the
                            // preferred language list would actually change, not on every tracks
                            // event.
                            if (!Intrinsics.areEqual(selectionParams.preferredAudioLanguages, preferredLanguages)) {
                                TrackSelectionParameters.Builder builder = selectionParams.buildUpon();
                                String[] languages = (String[]) preferredLanguages.toArray(new String[0]);
                                builder.setPreferredAudioLanguages(Arrays.copyOf(languages, languages.length));
                                exoPlayerControl.setTrackSelectionParameters(builder.build());
                            }
                        }
                    }
                }
            }
            // The audio warning is derived from this event's groups: type 1 groups are audio and
            // type 2 groups are video.
            ImmutableList groups = tracks.getGroups();
            Intrinsics.checkNotNullExpressionValue(groups, "getGroups(...)");
            ArrayList arrayList = new ArrayList();
            for (Object obj : groups) {
                if (((Tracks.Group) obj).getType() == 1) {
                    arrayList.add(obj);
                }
            }
            boolean hasVideo = false;
            if (!groups.isEmpty()) {
                Iterator it2 = groups.iterator();
                while (it2.hasNext()) {
                    if (((Tracks.Group) it2.next()).getType() == 2) {
                        hasVideo = true;
                        break;
                    }
                }
            }
            String audioWarning = null;
            // With neither audio nor video groups, the warning stays null. Video without audio
            // gives a "no audio" text that depends on whether the current item is live. Audio
            // groups that are all unsupported give a codec warning.
            if (hasVideo || !arrayList.isEmpty()) {
                if (arrayList.isEmpty()) {
                    audioWarning = Intrinsics.areEqual(((PlayerSelectionSnapshot) ((Action) this.$sourcesState.getValue()).invoke()).getCurrentItem().type, "live") ? "Este canal no trae audio." : "Este video no trae audio.";
                } else {
                    boolean anySupported = false;
                    Iterator it3 = arrayList.iterator();
                    while (it3.hasNext()) {
                        if (((Tracks.Group) it3.next()).isSupported()) {
                            anySupported = true;
                            break;
                        }
                    }
                    if (!anySupported) {
                        // Only the first audio group's first format is named, with a fallback text
                        // when its codecs string is null.
                        String codecs = ((Tracks.Group) CollectionUtils.first(arrayList)).getTrackFormat(0).codecs;
                        if (codecs == null) {
                            codecs = "códec desconocido";
                        }
                        audioWarning = "Tu equipo no puede reproducir el audio de este contenido (" + codecs + ").";
                    }
                }
            }
            // Writing null here clears any warning left from earlier tracks.
            this.$audioWarningState.setValue(audioWarning);
        }
    }

    @Override // PlayerListener
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        EventCallback sourceRef = this.$sourceRef;
        EventCallback sourcesState = this.$sourcesState;
        App app = this.$app;
        Profile profile = this.$accountState;
        String sourceId = this.$sourceId;
        EventCallback valueState = this.$valueState;
        // The parameters are published only when they equal the player's current track selection
        // parameters.
        if (PlaybackUtilsKt.resolveCurrentSource(sourceRef, sourcesState, app, profile, sourceId, valueState) != null && Intrinsics.areEqual(((ExoPlayer) this.$player).getTrackSelectionParameters(), parameters)) {
            this.$trackParamsState.setValue(parameters);
        }
    }

    /**
     * This and the other empty overrides ignore their events, so volume, size, timeline and
     * similar changes update no state here.
     */
    @Override // PlayerListener
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    @Override // PlayerListener
    public final void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override // PlayerListener
    public final void onRepeatModeChanged(int repeatMode) {
    }

    @Override // PlayerListener
    public final void onMediaItemTransition(MediaItem mediaEntry, int reason) {
    }

    @Override // PlayerListener
    public final void onShuffleModeEnabledChanged(boolean enabled) {
    }

    @Override // PlayerListener
    public final void onPlaybackSuppressionReasonChanged(int reason) {
    }

    @Override // PlayerListener
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    /**
     * Errors are handled only through onPlayerError, so a change in the held error, including its
     * clearing, is not tracked here.
     */
    @Override // PlayerListener
    public final void onPlayerErrorChanged(PlaybackException error) {
    }

    @Override // PlayerListener
    public final void onIsLoadingChanged(boolean isLoading) {
    }

    @Override // PlayerListener
    public final void onCues(CueGroup cues) {
    }

    @Override // PlayerListener
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    @Override // PlayerListener
    public final void onAudioSessionIdChanged(int audioSessionId) {
    }

    @Override // PlayerListener
    public final void onMediaMetadataChanged(MediaMetadata metadata) {
    }

    @Override // PlayerListener
    public final void onSkipSilenceEnabledChanged(boolean enabled) {
    }

    @Override // PlayerListener
    public final void onRenderedFirstFrame() {
    }

    @Override // PlayerListener
    public final void onLoadingChanged(boolean loading) {
    }

    @Override // PlayerListener
    public final void onAudioAttributesChanged(AudioAttributes attributes) {
    }

    @Override // PlayerListener
    public final void onCues(List cues) {
    }

    @Override // PlayerListener
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    @Override // PlayerListener
    public final void onAvailableCommandsChanged(Player.Commands commands) {
    }

    /**
     * Events are handled through the individual callbacks above, so the batched event set is
     * ignored.
     */
    @Override // PlayerListener
    public final void onEvents(Player player, Player.Events events) {
    }

    @Override // PlayerListener
    public final void onTimelineChanged(Timeline timeline, int reason) {
    }
}
