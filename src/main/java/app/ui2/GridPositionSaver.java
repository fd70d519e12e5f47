/*
 * The dispose step of the library grid (UiEventHandler kind 8; R8 named it Y.h_2, a name the F2
 * build uses for Alignment.Vertical): stores the library snapshot held in the state into the
 * pending-item holder together with the grid's first visible item and its offset, so the grid
 * reopens where it was left.
 */
package app.ui2;

public final class GridPositionSaver implements P.E_2 {
    public final PendingItemHolder holder;
    public final B.C_2 grid;
    public final P.Y_2 snapshot;
    public final int kind;

    public GridPositionSaver(PendingItemHolder holder, B.C_2 grid, P.Y_2 snapshot, int kind) {
        this.holder = holder;
        this.grid = grid;
        this.snapshot = snapshot;
        this.kind = kind;
    }

    @Override
    public final void a() {
        LibrarySnapshot s = (LibrarySnapshot) this.snapshot.getValue();
        this.holder.value = new LibrarySnapshot(s.scope, s.policy, s.section, s.query, s.order, s.period, s.format, s.offset, s.rows, s.total, s.more,
                this.grid.real.getFirstVisibleItemIndex(), this.grid.real.getFirstVisibleItemScrollOffset());
    }
}
