/*
 * A one-argument callback that takes a page number, hands it to the page state's k and then
 * launches a GridScrollTask for the stored grid in the stored coroutine scope. The constructor
 * keeps the scope, page state, grid state and a mode, and b runs on each call; every mode value
 * takes the same path.
 */
package app.player;

import java.util.List;

public final class PageChangeHandler extends H3.i_2 implements G3.c_2 {
    public final int mode;
    public final X3.c_2 scope;
    public final M.g0_2 pageState;
    public final y.v_2 gridState;

    /**
     * Both branches store the same three references, so any int is accepted as mode.
     */
    public PageChangeHandler(X3.c_2 scope, M.g0_2 pageState, y.v_2 gridState, int mode) {
        super(1, H3.j_2.class, "changePage", "ObservedBrowser$changePage(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/foundation/lazy/grid/LazyGridState;I)V", 0);
        this.mode = mode;
        switch (mode) {
            case 1:
                this.scope = scope;
                this.pageState = pageState;
                this.gridState = gridState;
                break;
            default:
                this.scope = scope;
                this.pageState = pageState;
                this.gridState = gridState;
                break;
        }
    }

    @Override
    public final Object b(Object obj) {
        switch (this.mode) {
            case 0: {
                // The argument must be a Number: null throws NullPointerException, any other type
                // throws ClassCastException, and a Double such as 2.7 becomes page 2 through
                // intValue.
                int page = ((Number) obj).intValue();
                List options = BrowseOptions.entries;
                // The page is handed over before the scroll task is built and launched, in that
                // order on every call.
                this.pageState.k(page);
                X3.c_2 coroutineScope = this.scope;
                y.v_2 grid = this.gridState;
                S3.w_2.r(coroutineScope, null, null, new GridScrollTask(grid, null), 3);
                break;
            }
            default: {
                int page = ((Number) obj).intValue();
                List options = BrowseOptions.entries;
                this.pageState.k(page);
                X3.c_2 coroutineScope = this.scope;
                y.v_2 grid = this.gridState;
                S3.w_2.r(coroutineScope, null, null, new GridScrollTask(grid, null), 3);
                break;
            }
        }
        return t3.y_2.a;
    }
}
