/*
 * Pairs an I3.i item with a flag in activeState, created false; isActive unboxes its current
 * value.
 */
package app.ui2;

public final class StateHolder {
    public final I3.i item;
    public final P.f0_2 activeState;

    public StateHolder(I3.i item) {
        this.item = item;
        activeState = P.d_2.Q(Boolean.FALSE, P.S_2.q);
    }

    public final boolean isActive() {
        return (Boolean) activeState.getValue();
    }
}
