// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope under its R8 name B.x; hands on to the real class.
package B;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;

public final class x {
    /** maxLineSpan of the span scope being asked (set before each span lambda runs) */
    public static int b = 1;

    public final LazyGridItemSpanScope real;

    public x(LazyGridItemSpanScope real) {
        this.real = real;
    }
}
