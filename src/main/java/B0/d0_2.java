/*
 * The dispose step of a DisposableEffect (P.E_2), R8-merged under B0, in its form with a state
 * holder. Id 10: the screen that showed an overlay from state leaves, so the overlay is cleared.
 */
package B0;

public final class d0_2 implements P.E_2 {
    public final int id;
    public final P.Y_2 state;

    public d0_2(int id, P.Y_2 state) {
        this.id = id;
        this.state = state;
    }

    @Override
    public final void a() {
        this.state.setValue(null);
    }
}
