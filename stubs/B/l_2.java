// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridItemScope under its R8 name B.l_2; hands on to the real class.
package B;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;

public final class l_2 {
    public final LazyGridItemScope real;

    public l_2(LazyGridItemScope real) {
        this.real = real;
    }
}
