/*
 * Maps a remote-control key code to a player action and returns a Boolean telling the caller
 * whether the key was consumed, so unconsumed keys can go on to focused views. Every call first
 * records user activity, then dispatches on the code. Branches read the PlayerState by invoking
 * the Function0 stored in stateFlow, so each key sees a fresh snapshot. Most actions require the
 * controls to be hidden, the screen not locked, and a suitable type for the current item. Effects
 * go out through the value holders, the ExoPlayer instance and the callbacks held in switcher and
 * channelSwitch.
 */
package app.player;

import android.view.View;

import androidx.media3.common.C;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import co.privinor.iptv.App;

import app.iptv.IptvUiHelpers;
import app.iptv2.PlayerEpisodeControlsModel;
import app.iptv2.Profile;
import app.iptv2.SelectionToken;
import app.playback.PlaybackUtilsKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/** Handles remote-control key codes for the player screen; returns whether the key was consumed. */
public final class PlayerKeyHandler implements Function1 {
    /**
     * Only the up and down branches check this; the seek, playback, menu and channel branches
     * ignore it.
     */
    public final boolean canNavigate;
    /**
     * Holds a Function0 returning the PlayerState; branches call getValue and then invoke each
     * time instead of caching the state.
     */
    public final M.c0_2 stateFlow;
    public final m0.b_2 focusManager;
    public final S3.u scope;
    public final ExoPlayer player;
    /**
     * Holds a Function3 taking the selection, a step of +1 or -1 and a Boolean; only the episode
     * keys use it.
     */
    public final M.c0_2 switcher;
    public final M.h0_2 keyState;
    public final M.c0_2 activityState;
    public final M.c0_2 controlsVisible;
    public final M.c0_2 isLocked;
    public final M.c0_2 subtitleOn;
    public final M.c0_2 playerView;
    public final App app;
    public final Profile profile;
    public final String selectableKey;
    /**
     * Holds the SelectionToken of the source being played, which is compared against the current
     * selection before any seek.
     */
    public final M.c0_2 sourceState;
    /**
     * Receives the message set when the source refuses seeking.
     */
    public final M.c0_2 uiError;
    /**
     * Passed to switchChannel by the channel keys, with a step of +1 or -1.
     */
    public final M.c0_2 channelSwitch;

    public PlayerKeyHandler(boolean canNavigate, M.c0_2 stateFlow, m0.b_2 focusManager, S3.u scope, ExoPlayer player,
            M.c0_2 switcher, M.h0_2 keyState, M.c0_2 activityState, M.c0_2 controlsVisible, M.c0_2 isLocked,
            M.c0_2 subtitleOn, M.c0_2 playerView, App app, Profile profile, String selectableKey,
            M.c0_2 sourceState, M.c0_2 uiError, M.c0_2 channelSwitch) {
        this.canNavigate = canNavigate;
        this.stateFlow = stateFlow;
        this.focusManager = focusManager;
        this.scope = scope;
        this.player = player;
        this.switcher = switcher;
        this.keyState = keyState;
        this.activityState = activityState;
        this.controlsVisible = controlsVisible;
        this.isLocked = isLocked;
        this.subtitleOn = subtitleOn;
        this.playerView = playerView;
        this.app = app;
        this.profile = profile;
        this.selectableKey = selectableKey;
        this.sourceState = sourceState;
        this.uiError = uiError;
        this.channelSwitch = channelSwitch;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer keyCode = (Integer) obj;
        int code = keyCode;
        // Runs before the switch, so activity is recorded for every key, including codes that end
        // up unhandled.
        PlaybackUtilsKt.markActivity(this.keyState, this.activityState);
        boolean handled;
        switch (code) {
            // D-pad up: show the controls
            case 19:
                if (this.canNavigate && !PlaybackUtilsKt.readFlagState(this.controlsVisible) && !PlaybackUtilsKt.readBooleanState(this.isLocked)) {
                    this.controlsVisible.setValue(Boolean.TRUE);
                    handled = true;
                    break;
                }
                handled = false;
                break;
            // D-pad down: move to the queue of previous/next items
            case 20: {
                PlayerState playerState = (PlayerState) ((Function0) this.stateFlow.getValue()).invoke();
                List items = playerState.items;
                SelectionToken selection = playerState.selection;
                M.c0_2 subtitles = this.subtitleOn;
                boolean subtitlesOn = PlaybackUtilsKt.readPlayingState(subtitles);
                long generation = selection.generation;
                // The queue model is built before the gate is checked, from the items, the
                // selected index and generation, and the subtitle flag; its previousIndex,
                // nextIndex and pending fields decide below whether there is anywhere to move.
                PlayerEpisodeControlsModel controls = IptvUiHelpers.createQueueState(items, selection.index, generation, subtitlesOn);
                if (this.canNavigate && !PlaybackUtilsKt.readFlagState(this.controlsVisible) && !PlaybackUtilsKt.readBooleanState(this.isLocked)) {
                    View currentView = (PlayerView) this.playerView.getValue();
                    if (currentView != null) {
                        // If this view already holds focus, the key is left unconsumed so the view
                        // hierarchy handles it.
                        View button = currentView.findViewById(2131165244);
                        if (button != null && button.hasFocus()) {
                            handled = false;
                            break;
                        }
                    }
                    // Moving needs a neighbour on at least one side and no pending change; for
                    // example, a single-item queue with both indices null falls through and
                    // returns false.
                    if ((controls.previousIndex != null || controls.nextIndex != null) && !controls.pending) {
                        m0.c_2 focusOwner = (m0.c_2) this.focusManager;
                        View hostView = focusOwner.a.m;
                        // In touch mode a view does not take key focus normally, so
                        // requestFocusFromTouch is called on the host view first.
                        if (hostView.isInTouchMode()) {
                            hostView.requestFocusFromTouch();
                        }
                        PlayerView view = (PlayerView) this.playerView.getValue();
                        if (view != null) {
                            view.i();
                        }
                        // The job captures the snapshot taken above plus the shared holders and is
                        // handed to S3.w_2.r with the handler's scope; the key is reported
                        // consumed as soon as that call returns.
                        PlayerFocusJob job = new PlayerFocusJob(playerState, this.stateFlow, this.app, this.profile,
                                this.selectableKey, this.controlsVisible, this.isLocked, subtitles, this.playerView, null);
                        S3.w_2.r(this.scope, null, null, job, 3);
                        handled = true;
                        break;
                    }
                }
                handled = false;
                break;
            }
            // Left/right, rewind/fast-forward and skip keys seek by ten seconds
            case 21:
            case 22:
            case 89:
            case 90:
            case 272:
            case 273: {
                View currentView = (PlayerView) this.playerView.getValue();
                View button;
                // Each lookup checks the view for null before calling findViewById, so a missing
                // PlayerView simply counts as no focus.
                boolean buttonFocused = currentView != null && (button = currentView.findViewById(2131165244)) != null
                        && button.hasFocus();
                View secondButton;
                View thirdButton;
                // While one of the player's buttons has focus, left/right only move the focus
                if ((buttonFocused
                        || (currentView != null && (secondButton = currentView.findViewById(2131165241)) != null && secondButton.hasFocus())
                        || (currentView != null && (thirdButton = currentView.findViewById(2131165252)) != null && thirdButton.hasFocus()))
                        && u3.B_2.G(new Integer[]{21, 22}).contains(keyCode)) {
                    handled = false;
                    break;
                }
                // A seek is attempted only with the controls hidden, no lock and a non-live item;
                // otherwise the key is not consumed.
                if (!PlaybackUtilsKt.readFlagState(this.controlsVisible) && !PlaybackUtilsKt.readBooleanState(this.isLocked)
                        && !Intrinsics.areEqual(((PlayerState) ((Function0) this.stateFlow.getValue()).invoke()).currentItem().type, "live")) {
                    SelectionToken token = (SelectionToken) this.sourceState.getValue();
                    // A null or mismatched source token skips the seek, yet the key is still
                    // reported consumed below.
                    if (token != null && PlaybackUtilsKt.isCurrentSourceEquals(this.stateFlow, this.app, this.profile, this.selectableKey, token)) {
                        V1.u basePlayer = (V1.u) this.player;
                        // When either check fails, no seek happens and uiError gets a message
                        // instead.
                        if (basePlayer.w() && basePlayer.o0(5)) {
                            // Keys 21, 89 and 273 step back 10000 ms; keys 22, 90 and 272 step
                            // forward.
                            long seekIncrementMs = u3.B_2.G(new Integer[]{21, 89, 273}).contains(keyCode) ? -10000L : 10000L;
                            B1.H_2 playerImpl = (B1.H_2) this.player;
                            long duration = playerImpl.C0();
                            Long knownDuration = duration;
                            // An unset or non-positive duration counts as unknown, which makes the
                            // upper bound Long.MAX_VALUE; for example, C.TIME_UNSET gives
                            // Long.MAX_VALUE, while a duration of 60000 gives 60000.
                            if (duration == C.TIME_UNSET || duration <= 0L) {
                                knownDuration = null;
                            }
                            long maxPosition = knownDuration != null ? knownDuration.longValue() : Long.MAX_VALUE;
                            // The target is i0() plus the step, passed with 0 and the bound to
                            // a.a_2.I; the result becomes the seek position within the m0() index.
                            long position = a.a_2.I(playerImpl.i0() + seekIncrementMs, 0L, maxPosition);
                            basePlayer.u0(((B1.H_2) basePlayer).m0(), position, false);
                            PlayerView view = (PlayerView) this.playerView.getValue();
                            if (view != null) {
                                view.i();
                            }
                        } else {
                            this.uiError.setValue("Esta fuente no permite adelantar o retroceder.");
                        }
                    }
                    handled = true;
                    break;
                }
                handled = false;
                break;
            }
            // Center, enter and play/pause toggle playback
            case 23:
            case 66:
            case 85: {
                PlayerView view = (PlayerView) this.playerView.getValue();
                E2.t_2 controller;
                View focused;
                // Counts as controller focus only when the controller exists, g() is true, and
                // focus sits on a child rather than on the PlayerView itself; the key is then left
                // for that child.
                boolean controllerFocused = view != null && (controller = view.v) != null && controller.g()
                        && (focused = view.findFocus()) != null && focused != view;
                if (PlaybackUtilsKt.readFlagState(this.controlsVisible) || PlaybackUtilsKt.readBooleanState(this.isLocked)
                        || Intrinsics.areEqual(((PlayerState) ((Function0) this.stateFlow.getValue()).invoke()).currentItem().type, "live")
                        || controllerFocused) {
                    handled = false;
                    break;
                }
                B1.H_2 playerImpl = (B1.H_2) this.player;
                // v() picks between o() and g0(), so the same key both starts and stops playback.
                if (playerImpl.v()) {
                    playerImpl.o();
                } else {
                    playerImpl.g0();
                }
                PlayerView currentView = (PlayerView) this.playerView.getValue();
                if (currentView != null) {
                    currentView.i();
                }
                handled = true;
                break;
            }
            // Menu, captions and audio-track keys toggle the controls
            case 82:
            case 175:
            case 222:
                // Clears the lock before flipping visibility, so these keys always act and are
                // always consumed, even while locked.
                PlaybackUtilsKt.setFalseState(this.isLocked);
                this.controlsVisible.setValue(!PlaybackUtilsKt.readFlagState(this.controlsVisible));
                handled = true;
                break;
            // Next/previous episode
            case 87:
            case 88: {
                PlayerState playerState = (PlayerState) ((Function0) this.stateFlow.getValue()).invoke();
                if (!PlaybackUtilsKt.readFlagState(this.controlsVisible) && !PlaybackUtilsKt.readBooleanState(this.isLocked)
                        && Intrinsics.areEqual(playerState.currentItem().type, "episode")) {
                    Function3 select = (Function3) this.switcher.getValue();
                    // Key 87 steps +1 and key 88 steps -1; only episode items qualify, and other
                    // types leave the key unconsumed.
                    Integer direction = code == 87 ? 1 : -1;
                    Boolean fromUser = Boolean.FALSE;
                    select.invoke(playerState.selection, direction, fromUser);
                    handled = true;
                    break;
                }
                handled = false;
                break;
            }
            // Page up and channel up on live streams
            case 92:
            case 166:
                // Channel keys check only for hidden controls and a live item; neither the lock
                // nor canNavigate is consulted.
                if (!PlaybackUtilsKt.readFlagState(this.controlsVisible)
                        && Intrinsics.areEqual(((PlayerState) ((Function0) this.stateFlow.getValue()).invoke()).currentItem().type, "live")) {
                    PlaybackUtilsKt.switchChannel(this.stateFlow, this.channelSwitch, 1);
                    handled = true;
                    break;
                }
                handled = false;
                break;
            // Page down and channel down on live streams
            case 93:
            case 167:
                if (!PlaybackUtilsKt.readFlagState(this.controlsVisible)
                        && Intrinsics.areEqual(((PlayerState) ((Function0) this.stateFlow.getValue()).invoke()).currentItem().type, "live")) {
                    PlaybackUtilsKt.switchChannel(this.stateFlow, this.channelSwitch, -1);
                    handled = true;
                    break;
                }
                handled = false;
                break;
            default:
                handled = false;
                break;
        }
        // The boolean is boxed to a Boolean as the Function1 result.
        return handled;
    }
}
