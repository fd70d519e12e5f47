/*
 * Runs one of two actions, chosen by the mode that each constructor sets. Mode 0 handles an exit
 * request: it undoes the first active state in a fixed order and calls the exit callback only when
 * nothing is left to undo. Mode 1 gathers the current query, selection, flags, pending text and
 * entries, passes them to a six-argument function and stores the string it returns. Both modes
 * share the same fields, whose types differ by mode and are cast back in invoke.
 */
package app.player;

import androidx.media3.ui.PlayerView;
import app.playback.PlaybackUtilsKt;
import G3.Function0;
import G3.Function6;
import M.MutableIntState;
import M.MutableState;
import t3.Failure;
import t3.ResultKt;
import t3.Unit;

import java.util.List;

public final class SearchAction implements Function0 {
    public final int mode;
    public final Object target;
    public final MutableState queryState;
    public final Object callback;
    public final MutableState resultState;
    public final MutableState clearedState;
    public final MutableState pendingState;
    public final MutableState playerState;
    public final MutableState resultOutput;

    /**
     * Mode 0: target is the overlay state, callback is the exit action, and resultOutput holds the
     * M.h0_2 that stopPlayback receives.
     */
    public SearchAction(OverlayVisibilityState overlayVisibilityState, Function0 callback, MutableState queryState, M.h0_2 resultOutput, MutableState resultState, MutableState clearedState, MutableState pendingState, MutableState playerState) {
        this.mode = 0;
        this.target = overlayVisibilityState;
        this.callback = callback;
        this.queryState = queryState;
        this.resultOutput = resultOutput;
        this.resultState = resultState;
        this.clearedState = clearedState;
        this.pendingState = pendingState;
        this.playerState = playerState;
    }

    /**
     * Mode 1: target is the six-argument function, callback is the selected-index state, and
     * resultOutput receives the function's result.
     */
    public SearchAction(Function6 target, MutableState queryState, MutableIntState callback, MutableState resultState, MutableState clearedState, MutableState pendingState, MutableState playerState, MutableState resultOutput) {
        this.mode = 1;
        this.target = target;
        this.queryState = queryState;
        this.callback = callback;
        this.resultState = resultState;
        this.clearedState = clearedState;
        this.pendingState = pendingState;
        this.playerState = playerState;
        this.resultOutput = resultOutput;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                Function0 onExit = (Function0) this.callback;
                // Order matters here. A non-null queryState wins over the cleared and pending
                // flags, and each flag is reset on its own before the overlay or player is
                // considered, so one call takes exactly one branch.
                if (this.queryState.getValue() != null) {
                    PlaybackUtilsKt.stopPlayback(onExit, this.queryState, (M.h0_2) this.resultOutput, this.resultState);
                } else if (((Boolean) this.clearedState.getValue()).booleanValue()) {
                    this.clearedState.setValue(Boolean.FALSE);
                } else if (((Boolean) this.pendingState.getValue()).booleanValue()) {
                    this.pendingState.setValue(Boolean.FALSE);
                } else {
                    OverlayVisibilityState overlayVisibilityState = (OverlayVisibilityState) this.target;
                    if (overlayVisibilityState.isVisible()) {
                        Object flushResult;
                        try {
                            // visibleState is updated only if flush returns without throwing; on a
                            // throw, the failure is recorded instead and visibleState keeps its
                            // old value.
                            flushResult = Boolean.valueOf(overlayVisibilityState.holder.flush());
                            overlayVisibilityState.visibleState.setValue(overlayVisibilityState.holder.pending);
                        } catch (Throwable th) {
                            flushResult = ResultKt.createFailure(th);
                        }
                        // A failed flush counts as "not handled"
                        if (!((Boolean) (flushResult instanceof Failure ? Boolean.FALSE : flushResult)).booleanValue()) {
                            onExit.invoke();
                        }
                    } else {
                        // With no PlayerView, no player, or a player whose g() returns false, the
                        // exit callback runs; otherwise currentView.d() is called and the exit
                        // callback is not.
                        PlayerView playerView = (PlayerView) this.playerState.getValue();
                        if (playerView != null) {
                            E2.t_2 player = playerView.v;
                            if (player != null && player.g()) {
                                PlayerView currentView = (PlayerView) this.playerState.getValue();
                                if (currentView != null) {
                                    currentView.d();
                                }
                            } else {
                                onExit.invoke();
                            }
                        } else {
                            onExit.invoke();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                String query = (String) this.queryState.getValue();
                Integer selectedIndex = ((MutableIntState) this.callback).j();
                Boolean bool = (Boolean) this.resultState.getValue();
                // Unboxing throws if resultState holds null, before the function is called.
                bool.booleanValue();
                MutableState cleared = this.clearedState;
                String pending;
                // pending becomes "" when cleared is true, whatever pendingState holds; otherwise
                // an empty pendingState becomes null. Example: cleared false with pending ""
                // passes null, and cleared true with pending "abc" passes "".
                if (((Boolean) cleared.getValue()).booleanValue()) {
                    pending = "";
                } else {
                    pending = (String) this.pendingState.getValue();
                    if (pending.length() == 0) {
                        pending = null;
                    }
                }
                Boolean bool2 = (Boolean) cleared.getValue();
                // getClass() only forces a null check on the cleared flag before the call.
                bool2.getClass();
                List entries = (List) this.playerState.getValue();
                String result = (String) ((Function6) this.target).invoke(query, selectedIndex, bool, pending, bool2, entries);
                this.resultOutput.setValue(result);
                return Unit.INSTANCE;
            }
        }
    }
}
