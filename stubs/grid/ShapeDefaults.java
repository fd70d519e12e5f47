// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridStateKt (rememberLazyGridState) under the made-up name grid.ShapeDefaults; hands on to the real class.
package grid;

import androidx.compose.foundation.lazy.grid.LazyGridStateKt;

public final class ShapeDefaults {
    private ShapeDefaults() {
    }

    /** rememberLazyGridState(firstVisibleItemIndex, firstVisibleItemScrollOffset); bits of defaults leave them at 0 */
    public static B.C_2 remember(int index, int offset, P.p_2 composer, int defaults) {
        B.C_2 state = new B.C_2(LazyGridStateKt.rememberLazyGridState(index, offset, composer.real(), 0, defaults));
        composer.sync();
        return state;
    }
}
