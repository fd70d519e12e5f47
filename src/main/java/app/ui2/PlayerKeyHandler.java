/*
 * Turns a key code into player actions and reports whether the key was consumed. handleKey first
 * resets the idle timer. It then either declines D-pad and OK keys in favour of the overlay or
 * routes the code through a chain of labelled blocks: menu codes toggle the overlay, channel codes
 * step live channels, 19 and 20 move focus or switch episodes, 21/22 and related codes seek, and
 * the remaining OK-type codes play or pause. All screen state lives in shared MutableState objects
 * passed in, and the current selection is re-read from its Clock at every check rather than
 * cached.
 */
package app.ui2;

import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import androidx.compose.runtime.MutableState;

import app.iptv.AccountInfo;
import app.iptv.PlayerEpisodeControls;
import app.iptv.Profile;
import app.player.CatalogScreensKt;
import collections.CollectionUtils;
import co.privinor.iptv.App;
import coroutines.Builders;
import focus.FocusOwner;
import focus.FocusOwnerImpl;
import functions.Clock;
import functions.TernaryFunction;
import functions.Transform;
import internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import math.MathUtils;

import java.util.List;

/**
 * Every field is supplied by the constructor and never reassigned. The mutable parts are the
 * MutableState holders, which handleKey reads and writes directly.
 */
public final class PlayerKeyHandler implements Transform {
    public final boolean enabled;
    /**
     * Holds a Clock whose step() yields the current PlayerSelectionSnapshot. The snapshot's
     * current item type, "live" or "episode", decides most branches.
     */
    public final MutableState selection;
    public final FocusOwner focusOwner;
    public final CoroutineScope scope;
    public final ExoPlayer player;
    /**
     * Holds a TernaryFunction that is called with the current item, a step of +1 or -1 and a false
     * third argument to move between episodes.
     */
    public final MutableState episodeSwitcher;
    /**
     * Together with idleFlag, this is reset through CatalogScreensKt.resetTimer on every key,
     * whether or not the key ends up consumed.
     */
    public final P.d0_2 idleTimer;
    public final MutableState idleFlag;
    public final MutableState overlayVisible;
    /**
     * Read through CatalogScreensKt.isMuted. While that reports true most keys are declined, and
     * menu codes clear it through resetSeekFlag.
     */
    public final MutableState seekFlag;
    /**
     * Holds a Clock or null. A null value means D-pad keys are never handed to the overlay, and
     * code 19 just shows the overlay instead of moving focus.
     */
    public final MutableState overlayAction;
    public final MutableState overlayEnabled;
    /**
     * Holds the PlayerView or null. Every use checks for null, so each step that touches the view
     * is skipped while it is absent.
     */
    public final MutableState playerView;
    public final MutableState topBarFocused;
    public final g0.n_2 navigator;
    public final MutableState autoAdvance;
    public final App app;
    public final Profile profile;
    public final String profileKey;
    public final MutableState currentItem;
    public final MutableState message;
    /**
     * Passed to CatalogScreensKt.switchChannel with a direction of +1 or -1 for live items.
     */
    public final MutableState channelIndex;

    public PlayerKeyHandler(boolean enabled, MutableState selection, FocusOwner focusOwner, CoroutineScope scope, ExoPlayer player, MutableState episodeSwitcher,
            P.d0_2 idleTimer, MutableState idleFlag, MutableState overlayVisible, MutableState seekFlag, MutableState overlayAction,
            MutableState overlayEnabled, MutableState playerView, MutableState topBarFocused, g0.n_2 navigator, MutableState autoAdvance, App app,
            Profile profile, String profileKey, MutableState currentItem, MutableState message, MutableState channelIndex) {
        this.enabled = enabled;
        this.selection = selection;
        this.focusOwner = focusOwner;
        this.scope = scope;
        this.player = player;
        this.episodeSwitcher = episodeSwitcher;
        this.idleTimer = idleTimer;
        this.idleFlag = idleFlag;
        this.overlayVisible = overlayVisible;
        this.seekFlag = seekFlag;
        this.overlayAction = overlayAction;
        this.overlayEnabled = overlayEnabled;
        this.playerView = playerView;
        this.topBarFocused = topBarFocused;
        this.navigator = navigator;
        this.autoAdvance = autoAdvance;
        this.app = app;
        this.profile = profile;
        this.profileKey = profileKey;
        this.currentItem = currentItem;
        this.message = message;
        this.channelIndex = channelIndex;
    }

    /**
     * Returns a Boolean: true when the key was acted on, false so the caller can pass it on. The
     * result label collects every exit. A break done means handled and falls to the single
     * consumed = true assignment, while paths that decline set consumed = false and break result.
     */
    @Override
    public final Object invoke(Object obj) {
        return handleKey(obj);
    }

    public final Object handleKey(Object obj) {
        // Starts true because the play/pause path only ever clears it; every other exit sets it
        // explicitly.
        boolean consumed = true;
        Integer keyCode = (Integer) obj;
        int code = keyCode;
        P.d0_2 idleTimer = this.idleTimer;
        MutableState idleFlag = this.idleFlag;
        // Runs before any filtering, so even keys that are declined count as activity.
        CatalogScreensKt.resetTimer(idleTimer, idleFlag);
        // Codes 21 and 22 are kept as boxed Integers because they are looked up in boxed lists
        // built with CollectionUtils.listOf.
        Integer right = 22;
        Integer left = 21;
        MutableState selection = this.selection;
        MutableState overlayAction = this.overlayAction;
        boolean enabled = this.enabled;
        MutableState overlayVisible = this.overlayVisible;
        MutableState seekFlag = this.seekFlag;
        // Codes 19, 20, 21, 22, 23 and 66 are declined here only when all of these hold: handling
        // is enabled, the item is not live, the overlay is hidden, isMuted is false, overlayAction
        // is set and overlayEnabled is true. If any condition fails, the key goes into the full
        // handler.
        result: {
            // D-pad and OK keys are left to the overlay while it can take them
            if (!enabled || Intrinsics.areEqual(((PlayerSelectionSnapshot) ((Clock) selection.getValue()).step()).getCurrentItem().type, "live")
                    || CatalogScreensKt.isVisibleFlag(overlayVisible) || CatalogScreensKt.isMuted(seekFlag)
                    || (Clock) overlayAction.getValue() == null || !(Boolean) this.overlayEnabled.getValue()
                    || !CollectionUtils.listOf(new Integer[]{19, 20, left, right, 23, 66}).contains(keyCode)) {
                // The nested labels form a decision tree on code. Codes 66, 85 and 23 end at the
                // play/pause step after playPause. Codes 82, 175 and 222 toggle the overlay. Codes
                // 92 and 166 step the channel by +1, and 93 and 167 step it by -1. The rest reach
                // the switch or the seek step.
                ExoPlayer player = this.player;
                MutableState playerView = this.playerView;
                playPause: {
                    playKeys: {
                        if (code != 66) {
                            if (code != 82) {
                                if (code == 85) {
                                    break playKeys;
                                }
                                // Codes 175 and 222 skip this block and fall out of the code-82
                                // test into the overlay toggle below.
                                if (code != 175 && code != 222) {
                                    MutableState channelIndex = this.channelIndex;
                                    done: {
                                        channelUp: {
                                            // Code 92 skips to the +1 channel step after
                                            // channelUp. Code 93 skips only the inner tests and
                                            // lands on the -1 step.
                                            if (code != 92) {
                                                if (code != 93) {
                                                    // Code 166 joins 92 at the +1 step, and 167 joins 93
                                                    // at the -1 step by skipping the following block.
                                                    if (code == 166) {
                                                        break channelUp;
                                                    }
                                                    if (code != 167) {
                                                        App app = this.app;
                                                        Profile profile = this.profile;
                                                        String profileKey = this.profileKey;
                                                        notHandled: {
                                                            // Codes 272 and 273 bypass the switch and go
                                                            // straight to the seek logic.
                                                            if (code != 272 && code != 273) {
                                                                FocusOwner focusOwner = this.focusOwner;
                                                                CoroutineScope scope = this.scope;
                                                                // Inside the switch, break keySwitch and the plain
                                                                // break used for 21/22 both land on the seek logic.
                                                                // A break notHandled declines the key, and a break
                                                                // done consumes it.
                                                                keySwitch: switch (code) {
                                                                    case 19:
                                                                        // Code 19 needs handling enabled, the overlay hidden
                                                                        // and isMuted false; otherwise it is declined.
                                                                        if (enabled && !CatalogScreensKt.isVisibleFlag(overlayVisible) && !CatalogScreensKt.isMuted(seekFlag)) {
                                                                            // With a non-live item and an overlayAction present,
                                                                            // focus is moved to the overlay. Otherwise the
                                                                            // overlay is simply made visible.
                                                                            if (!Intrinsics.areEqual(((PlayerSelectionSnapshot) ((Clock) selection.getValue()).step())
                                                                                    .getCurrentItem().type, "live")
                                                                                    && (Clock) overlayAction.getValue() != null) {
                                                                                FocusOwnerImpl owner = (FocusOwnerImpl) focusOwner;
                                                                                View rootView = owner.node.view;
                                                                                // In touch mode the root view leaves touch mode
                                                                                // first, so that it can take focus.
                                                                                if (rootView.isInTouchMode()) {
                                                                                    rootView.requestFocusFromTouch();
                                                                                }
                                                                                PlayerView view = (PlayerView) playerView.getValue();
                                                                                if (view != null) {
                                                                                    view.showController();
                                                                                }
                                                                                Boolean focused = Boolean.TRUE;
                                                                                // topBarFocused is set true and idleFlag false
                                                                                // before OverlayFocusTask is launched, so the
                                                                                // coroutine starts from that state.
                                                                                this.topBarFocused.setValue(focused);
                                                                                idleFlag.setValue(Boolean.FALSE);
                                                                                // OverlayFocusTask runs asynchronously on scope, and
                                                                                // the key counts as consumed at once, before the
                                                                                // task runs.
                                                                                Builders.launch(scope, null, null,
                                                                                        new OverlayFocusTask(overlayVisible, seekFlag, overlayAction, this.navigator, null), 3);
                                                                                break done;
                                                                            }
                                                                            overlayVisible.setValue(Boolean.TRUE);
                                                                            break done;
                                                                        }
                                                                        break notHandled;
                                                                    case 20: {
                                                                        // The neighbour lookup through episodeControls runs on every
                                                                        // code-20 press, even when the checks below decline
                                                                        // the key.
                                                                        PlayerSelectionSnapshot snapshot = (PlayerSelectionSnapshot) ((Clock) selection.getValue()).step();
                                                                        List items = snapshot.queue;
                                                                        AccountInfo current = snapshot.token;
                                                                        MutableState autoAdvance = this.autoAdvance;
                                                                        boolean advance = CatalogScreensKt.readFlag(autoAdvance);
                                                                        long groupId = current.generation;
                                                                        PlayerEpisodeControls neighbors = CatalogScreensKt.episodeControls(items,
                                                                                current.index, groupId, advance);
                                                                        // The switch needs all of these: handling enabled,
                                                                        // the overlay hidden, isMuted false, view child
                                                                        // 2131361894 absent or unfocused, at least one of
                                                                        // previous or next present, and pending false. Any
                                                                        // miss declines the key so the caller receives it.
                                                                        if (enabled && !CatalogScreensKt.isVisibleFlag(overlayVisible) && !CatalogScreensKt.isMuted(seekFlag)) {
                                                                            View view = (PlayerView) playerView.getValue();
                                                                            View child;
                                                                            if ((view == null
                                                                                    || (child = view.findViewById(2131361894)) == null
                                                                                    || !child.hasFocus()) && ((neighbors.previousIndex != null
                                                                                    || neighbors.nextIndex != null) && !neighbors.pending)) {
                                                                                FocusOwnerImpl owner = (FocusOwnerImpl) focusOwner;
                                                                                View rootView = owner.node.view;
                                                                                if (rootView.isInTouchMode()) {
                                                                                    rootView.requestFocusFromTouch();
                                                                                }
                                                                                PlayerView shown = (PlayerView) playerView.getValue();
                                                                                if (shown != null) {
                                                                                    shown.showController();
                                                                                }
                                                                                // The task gets the snapshot read at this press
                                                                                // along with the shared states. It runs on scope
                                                                                // after the key has already been reported consumed.
                                                                                Builders.launch(scope, null, null,
                                                                                        new EpisodeSwitchTask(snapshot, selection, app, profile, profileKey, overlayVisible,
                                                                                                seekFlag, autoAdvance, playerView, null), 3);
                                                                                consumed = true;
                                                                                break result;
                                                                            }
                                                                        }
                                                                        consumed = false;
                                                                        break result;
                                                                    }
                                                                    case 21:
                                                                    case 22:
                                                                        break;
                                                                    case 23:
                                                                        consumed = true;
                                                                        break playPause;
                                                                    default:
                                                                        switch (code) {
                                                                            case 87:
                                                                            case 88: {
                                                                                PlayerSelectionSnapshot snapshot = (PlayerSelectionSnapshot) ((Clock) selection.getValue()).step();
                                                                                // Codes 87 and 88 switch episodes only for episode
                                                                                // items with the overlay hidden and isMuted false.
                                                                                // Otherwise the inner break reaches break notHandled
                                                                                // and the key is declined.
                                                                                if (!CatalogScreensKt.isVisibleFlag(overlayVisible) && !CatalogScreensKt.isMuted(seekFlag)
                                                                                        && Intrinsics.areEqual(snapshot.getCurrentItem().type, "episode")) {
                                                                                    TernaryFunction switcher = (TernaryFunction) this.episodeSwitcher.getValue();
                                                                                    // Code 87 moves forward one episode and 88 moves
                                                                                    // back one; autoplay is passed as false.
                                                                                    Integer step = code == 87 ? 1 : -1;
                                                                                    Boolean autoplay = Boolean.FALSE;
                                                                                    switcher.invoke(snapshot.token, step, autoplay);
                                                                                    break done;
                                                                                }
                                                                                break;
                                                                            }
                                                                            // Codes 89 and 90 join the seek logic; 89 seeks back
                                                                            // and 90 seeks forward.
                                                                            case 89:
                                                                            case 90:
                                                                                break keySwitch;
                                                                            default:
                                                                                break;
                                                                        }
                                                                        break notHandled;
                                                                }
                                                            }
                                                            // Left/right stay with the controller buttons when one of them has focus
                                                            View view = (PlayerView) playerView.getValue();
                                                            View first;
                                                            View second;
                                                            View third;
                                                            // The test passes when no listed child has focus or
                                                            // when the code is neither 21 nor 22. So 89, 90, 272
                                                            // and 273 seek even while a controller child is
                                                            // focused.
                                                            if ((view == null
                                                                    || (first = view.findViewById(2131361894)) == null
                                                                    || !first.hasFocus()) && ((view == null
                                                                    || (second = view.findViewById(2131361891)) == null
                                                                    || !second.hasFocus()) && (view == null
                                                                    || (third = view.findViewById(2131361902)) == null
                                                                    || !third.hasFocus()))
                                                                    || !CollectionUtils.listOf(new Integer[]{left, right})
                                                                    .contains(keyCode)) {
                                                                // Seeking needs the overlay hidden, isMuted false
                                                                // and a non-live item. If any of these fails, the
                                                                // key is declined.
                                                                if (!CatalogScreensKt.isVisibleFlag(overlayVisible) && !CatalogScreensKt.isMuted(seekFlag)
                                                                        && !Intrinsics.areEqual(((PlayerSelectionSnapshot) ((Clock) selection.getValue()).step())
                                                                        .getCurrentItem().type, "live")) {
                                                                    // A null current item, or one that matchesSelection
                                                                    // rejects, still ends at break done, so the key is
                                                                    // consumed without seeking.
                                                                    AccountInfo item = (AccountInfo) this.currentItem.getValue();
                                                                    if (item != null
                                                                            && CatalogScreensKt.matchesSelection(selection, app, profile, profileKey, item)) {
                                                                        ExoPlayer playerBase = player;
                                                                        // Seeking needs both canSeek and hasCommand(5).
                                                                        // Otherwise message is set to a fixed notice, and
                                                                        // the key is still consumed.
                                                                        if (playerBase.isCurrentMediaItemSeekable() && playerBase.isCommandAvailable(5)) {
                                                                            // Seek ten seconds back or forward, clamped to the known duration
                                                                            long offset = CollectionUtils.listOf(new Integer[]{left,
                                                                                    Integer.valueOf(89),
                                                                                    Integer.valueOf(273)}).contains(keyCode)
                                                                                    ? -10000L : 10000L;
                                                                            // Codes 21, 89 and 273 give -10000 ms. Every other
                                                                            // code that reaches here (22, 90, 272) gives +10000
                                                                            // ms.
                                                                            ExoPlayer engine = player;
                                                                            long duration = engine.getDuration();
                                                                            Long knownDuration = duration;
                                                                            // The value -9223372036854775807 and any
                                                                            // non-positive duration are treated as unknown,
                                                                            // which leaves only the lower bound of 0.
                                                                            if (duration == -9223372036854775807L || duration <= 0L) {
                                                                                knownDuration = null;
                                                                            }
                                                                            long limit = knownDuration != null ? knownDuration.longValue()
                                                                                    : Long.MAX_VALUE;
                                                                            // For example, position 4000 going back gives -6000,
                                                                            // which is clamped to 0. Position 95000 going
                                                                            // forward with duration 100000 gives 105000, which
                                                                            // is clamped to 100000.
                                                                            long position = MathUtils.clamp(engine.getCurrentPosition() + offset, 0L, limit);
                                                                            // Seeks within the current media item index, so the
                                                                            // item being played does not change.
                                                                            playerBase.seekTo(playerBase.getCurrentMediaItemIndex(), position);
                                                                            // After a seek, showController() is called on the PlayerView if
                                                                            // one is present, as after the other handled
                                                                            // actions.
                                                                            PlayerView shown = (PlayerView) playerView.getValue();
                                                                            if (shown != null) {
                                                                                shown.showController();
                                                                            }
                                                                        } else {
                                                                            this.message.setValue("Esta fuente no permite adelantar o retroceder.");
                                                                        }
                                                                    }
                                                                    break done;
                                                                }
                                                                consumed = false;
                                                                break result;
                                                            }
                                                        }
                                                        consumed = false;
                                                        break result;
                                                    }
                                                }
                                                // Codes 93 and 167 step the channel by -1, but only
                                                // for a live item with the overlay hidden; isMuted
                                                // is not checked here.
                                                if (!CatalogScreensKt.isVisibleFlag(overlayVisible)
                                                        && Intrinsics.areEqual(((PlayerSelectionSnapshot) ((Clock) selection.getValue()).step()).getCurrentItem().type, "live")) {
                                                    CatalogScreensKt.switchChannel(selection, channelIndex, -1);
                                                    break done;
                                                }
                                                consumed = false;
                                                break result;
                                            }
                                        }
                                        // Codes 92 and 166 mirror the check above and step by +1.
                                        // For non-live items or a visible overlay they are
                                        // declined.
                                        if (CatalogScreensKt.isVisibleFlag(overlayVisible) || !Intrinsics.areEqual(((PlayerSelectionSnapshot) ((Clock) selection.getValue()).step()).getCurrentItem().type, "live")) {
                                            consumed = false;
                                            break result;
                                        }
                                        CatalogScreensKt.switchChannel(selection, channelIndex, 1);
                                    }
                                    // This is the single exit for every break done: the key is
                                    // consumed.
                                    consumed = true;
                                    break result;
                                }
                            }
                            // Menu keys toggle the overlay
                            CatalogScreensKt.resetSeekFlag(seekFlag);
                            // Codes 82, 175 and 222 flip overlayVisible after resetSeekFlag. They
                            // are always consumed, even when handling is disabled or the item is
                            // live.
                            boolean wasVisible = CatalogScreensKt.isVisibleFlag(overlayVisible);
                            consumed = true;
                            overlayVisible.setValue(!wasVisible);
                            break result;
                        }
                    }
                }
                // Play/pause unless a controller button holds the focus
                PlayerView view = (PlayerView) playerView.getValue();
                View focused;
                int controllerFocused;
                // A controller counts as focused when the view's controller is fully shown and focus
                // sits on some descendant other than the PlayerView itself.
                if (view != null && view.isControllerFullyVisible() && (focused = view.findFocus()) != null
                        && focused != view) {
                    controllerFocused = 1;
                } else {
                    controllerFocused = 0;
                }
                // Play/pause needs the overlay hidden, isMuted false, a non-live item and no
                // focused controller. It does not check enabled.
                if (!CatalogScreensKt.isVisibleFlag(overlayVisible) && !CatalogScreensKt.isMuted(seekFlag) && !Intrinsics.areEqual(((PlayerSelectionSnapshot) ((Clock) selection.getValue()).step()).getCurrentItem().type, "live")
                        && controllerFocused == 0) {
                    ExoPlayer engine = player;
                    // Toggles based on the isPlaying value at the moment of the key press.
                    if (engine.isPlaying()) {
                        engine.pause();
                    } else {
                        engine.play();
                    }
                    PlayerView shown = (PlayerView) playerView.getValue();
                    if (shown != null) {
                        shown.showController();
                    }
                } else {
                    // Declined so that a focused controller button or the overlay can take the
                    // key.
                    consumed = false;
                }
            } else {
                // Reached only when the guard above hands the D-pad set to the overlay.
                consumed = false;
            }
        }
        // Boxed to Boolean through the Object return type.
        return consumed;
    }
}
