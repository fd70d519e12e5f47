/*
 * Function reference for a changePage helper. Given a new page number, it writes it to the page
 * state. It then passes a new ClientRefresh over the grid state to W4.x.r together with the
 * captured scope. The super call records arity 1 and the signature string of the referenced
 * method. Both kinds perform the same steps.
 */
package app.ui2;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChangePageFunction extends L4.i implements Function1<Object, Object> {
    public final int kind;
    public final b5.c_2 scope;
    public final P.c0_2 page;
    public final LazyGridState gridState;

    public ChangePageFunction(b5.c_2 scope, P.c0_2 page, LazyGridState gridState, int kind) {
        // The signature string describes the target as taking a coroutine scope, a mutable int
        // state, a lazy grid state and an int, matching the captured scope, page and gridState
        // plus the argument.
        super(1, L4.j_2.class, "changePage",
                "ObservedBrowser$changePage(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/foundation/lazy/grid/LazyGridState;I)V",
                0);
        this.kind = kind;
        this.scope = scope;
        this.page = page;
        this.gridState = gridState;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        LazyGridState gridState = this.gridState;
        P.c0_2 page = this.page;
        b5.c_2 scope = this.scope;
        switch (this.kind) {
            case 0: {
                int newPage = ((Number) obj).intValue();
                // Reading ContentBrowserKt.mediaTypes initializes that class the first time this
                // runs.
                List mediaTypes = ContentBrowserKt.mediaTypes;
                // The page is written before ClientRefresh is created and handed on, so the
                // refresh starts after the new page value is already set.
                page.l(newPage);
                W4.x.r(scope, null, null, new ClientRefresh(gridState, null), 3);
                return unit;
            }
            default: {
                int newPage2 = ((Number) obj).intValue();
                List mediaTypes2 = ContentBrowserKt.mediaTypes;
                page.l(newPage2);
                W4.x.r(scope, null, null, new ClientRefresh(gridState, null), 3);
                return unit;
            }
        }
    }
}
