/*
 * Runs a one-shot coroutine body that checks whether playback still belongs to the captured source
 * name. It prefers the selected source over the fallback and compares its key, and the active
 * context's search field, against that name. On a mismatch it stops the player, resets every
 * shared state holder, marks playback as stopped, shows an error message and raises the retry
 * flag. create copies every captured state holder into a new instance bound to a continuation, and
 * invoke runs that copy's body directly. All instances therefore read and write the same shared
 * state objects.
 */
package app.player;

import android.os.Handler;

import androidx.media3.exoplayer.ExoPlayer;

import app.base.ResultUtils;
import app.base.UnitValue;
import app.checks.Checks;
import app.continuation.Completion;
import app.coroutine.ContextElement;
import app.coroutine.TaskScope;
import app.functions.Callback2;
import app.iptv2.FavoritesStore;
import app.playback.PlaybackUtilsKt;
import app.runtime.EventCallback;
import app.runtime.MutableLong;
import app.runtime.ValueState;
import app.suspend.ContinuationBase;

public final class PlaybackErrorCheck extends ContinuationBase implements Callback2 {
    /**
     * The name that both the search field and the player source key are compared against.
     */
    public final String sourceName;
    public final EventCallback selectedSource;
    public final EventCallback fallbackSource;
    public final EventCallback sourceInfo;
    public final EventCallback searchField;
    public final ExoPlayer player;
    public final FavoritesStore sourceRequest;
    public final String sourceKey;
    public final EventCallback stateA;
    public final EventCallback stateB;
    public final Handler handler;
    /**
     * Passed only to resetPlayback, along with the handler and player.
     */
    public final MutableLong playbackFlag;
    public final EventCallback stateC;
    public final EventCallback stateD;
    public final EventCallback stateE;
    public final EventCallback stateF;
    public final EventCallback isPlaying;
    public final EventCallback errorMessage;
    public final EventCallback retryFlag;

    public PlaybackErrorCheck(
            String sourceName,
            EventCallback selectedSource,
            EventCallback fallbackSource,
            EventCallback sourceInfo,
            EventCallback searchField,
            ExoPlayer player,
            FavoritesStore sourceRequest,
            String sourceKey,
            EventCallback stateA,
            EventCallback stateB,
            Handler handler,
            MutableLong playbackFlag,
            EventCallback stateC,
            EventCallback stateD,
            EventCallback stateE,
            EventCallback stateF,
            EventCallback isPlaying,
            EventCallback errorMessage,
            EventCallback retryFlag,
            Completion continuation
    ) {
        super(2, continuation);
        this.sourceName = sourceName;
        this.selectedSource = selectedSource;
        this.fallbackSource = fallbackSource;
        this.sourceInfo = sourceInfo;
        this.searchField = searchField;
        this.player = player;
        this.sourceRequest = sourceRequest;
        this.sourceKey = sourceKey;
        this.stateA = stateA;
        this.stateB = stateB;
        this.handler = handler;
        this.playbackFlag = playbackFlag;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.isPlaying = isPlaying;
        this.errorMessage = errorMessage;
        this.retryFlag = retryFlag;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // invoke builds a fresh copy through create and runs its body once. invokeSuspend's return
        // value is discarded, and unit is always returned.
        PlaybackErrorCheck check = (PlaybackErrorCheck) create((TaskScope) coroutineScope, (Completion) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        check.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Completion create(Object coroutineScope, Completion continuation) {
        // The copy receives exactly the same state holders, in constructor order, so changes made
        // by any instance are visible to the others.
        EventCallback callback = this.errorMessage;
        final EventCallback errorMessage = callback;
        final EventCallback retryFlag = this.retryFlag;
        return new PlaybackErrorCheck(
                this.sourceName,
                this.selectedSource,
                this.fallbackSource,
                this.sourceInfo,
                this.searchField,
                this.player,
                this.sourceRequest,
                this.sourceKey,
                this.stateA,
                this.stateB,
                this.handler,
                this.playbackFlag,
                this.stateC,
                this.stateD,
                this.stateE,
                this.stateF,
                this.isPlaying,
                errorMessage,
                retryFlag,
                continuation
        );
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before any state is read.
        ResultUtils.throwIfFailure(result);
        // The selected source wins; the fallback is consulted only when the selected value is
        // null.
        PlayerSource playerSource = (PlayerSource) this.selectedSource.getValue();
        if (playerSource == null) {
            playerSource = (PlayerSource) this.fallbackSource.getValue();
        }
        ContextElement contextElement = (ContextElement) this.sourceInfo.getValue();
        final String sourceName = this.sourceName;
        // Because && binds tighter than ||, the test is (active context, non-null search field
        // that differs) or (non-null source key that differs). With sourceName "A": search field
        // "B" under an active context stops playback; a null search field with source key "B" also
        // stops it; "A" in both places does nothing.
        ValueState searchState;
        // Stop playback when the active account or profile no longer matches this source.
        if (contextElement != null && contextElement.isActive()
                && (String) (searchState = this.searchField).getValue() != null
                && !Checks.equal((String) searchState.getValue(), sourceName)
                || (playerSource != null ? playerSource.key() : null) != null
                && !Checks.equal(playerSource.key(), sourceName)) {
            // Stopping comes before the reset so the player is halted before the state it was
            // driven by is cleared.
            PlaybackUtilsKt.stopPlayback(
                    this.player,
                    this.sourceRequest,
                    this.sourceKey,
                    this.stateA,
                    this.stateB,
                    false
            );
            EventCallback selectedSource = this.selectedSource;
            EventCallback fallbackSource = this.fallbackSource;
            EventCallback stateF = this.stateF;
            Handler handler = this.handler;
            ExoPlayer exoPlayer = this.player;
            MutableLong playbackFlag = this.playbackFlag;
            EventCallback sourceInfo = this.sourceInfo;
            EventCallback searchField = this.searchField;
            EventCallback stateC = this.stateC;
            EventCallback stateD = this.stateD;
            EventCallback stateA = this.stateA;
            EventCallback stateE = this.stateE;
            EventCallback stateB = this.stateB;
            // Every shared state holder, the handler and the player are passed to the reset in one
            // call, so none keeps a value from the mismatched source.
            PlaybackUtilsKt.resetPlayback(
                    handler,
                    exoPlayer,
                    playbackFlag,
                    sourceInfo,
                    searchField,
                    stateC,
                    stateD,
                    stateB,
                    stateE,
                    stateA,
                    selectedSource,
                    fallbackSource,
                    stateF
            );
            EventCallback isPlaying = this.isPlaying;
            EventCallback errorMessage = this.errorMessage;
            EventCallback retryFlag = this.retryFlag;
            Boolean bool = Boolean.FALSE;
            // After the reset, these three writes leave the UI not playing, showing the fixed
            // message, with the retry flag set.
            isPlaying.setValue(bool);
            errorMessage.setValue("La cuenta o el perfil cambiaron. Abre esta fuente de nuevo.");
            PlaybackUtilsKt.setFlag(retryFlag, true);
        }
        // Both outcomes return unit directly; the body never suspends.
        return UnitValue.INSTANCE;
    }
}
