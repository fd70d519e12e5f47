/*
 * Performs one of six state updates on two captured state holders, with the operation chosen by
 * mode. Mode 0 clears the first holder to null and sets the second to false. Modes 2 and 3 both
 * set the first to false and the second to true. Mode 4 and the default step by -1 and +1 through
 * PlaybackUtilsKt.step. Mode 1 instead returns a filtered list built from a player state that the
 * first holder produces.
 */
package app.player;

import app.base.UnitValue;
import app.functions.Action;
import app.iptv2.SnapshotInfo;
import app.listing.ListFilters;
import app.playback.PlaybackUtilsKt;
import app.runtime.EventCallback;

import java.util.List;

public final class SearchStateActions implements Action {
    public final int mode;
    public final EventCallback loadingState;
    public final EventCallback visibleState;

    public SearchStateActions(EventCallback first, EventCallback second, int i) {
        this.mode = i;
        this.loadingState = first;
        this.visibleState = second;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                List list = ContentUi.typeFilters;
                // Clearing to null and hiding happen together, so the second holder is false
                // whenever the first is null after this action.
                this.loadingState.setValue(null);
                this.visibleState.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            }
            case 1: {
                // In this mode the first holder must contain an Action returning a PlayerState,
                // not a Boolean as in modes 2 and 3. A different value fails the cast.
                PlayerState state = (PlayerState) ((Action) this.loadingState.getValue()).invoke();
                List items = state.items;
                SnapshotInfo info = state.info;
                boolean flag = PlaybackUtilsKt.getFlag(this.visibleState);
                long time = info.time;
                // Filters the state's items by the snapshot value and time, plus the flag read
                // from the second holder at call time.
                return ListFilters.filter(items, info.value, time, flag);
            }
            case 2:
                this.loadingState.setValue(Boolean.FALSE);
                this.visibleState.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
            case 3:
                this.loadingState.setValue(Boolean.FALSE);
                this.visibleState.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
            case 4:
                // Mode 4 steps back by one; the default branch below steps forward by one.
                PlaybackUtilsKt.step(this.loadingState, this.visibleState, -1);
                return UnitValue.INSTANCE;
            default:
                PlaybackUtilsKt.step(this.loadingState, this.visibleState, 1);
                return UnitValue.INSTANCE;
        }
    }
}
