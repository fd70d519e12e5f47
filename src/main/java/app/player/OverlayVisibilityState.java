/*
 * Pairs a PlayerTracker with a state flag that starts at Boolean.FALSE. isVisible reads that flag,
 * and WindowFocusListenerRemover sets it back to false during cleanup.
 */
package app.player;

public final class OverlayVisibilityState {

    public final PlayerTracker holder;
    public final M.j0_2 visibleState;

    public OverlayVisibilityState(PlayerTracker holder) {
        this.holder = holder;
        M.j0_2 state = M.d_2.Q(Boolean.FALSE, M.W_2.p);
        this.visibleState = state;
    }

    public final boolean isVisible() {
        return ((Boolean) this.visibleState.getValue()).booleanValue();
    }
}
