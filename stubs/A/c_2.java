// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under its R8 name A.c_2; hands on to the real class.
package A;

import androidx.compose.foundation.lazy.LazyItemScope;

public final class c_2 implements lazyitems.LazyItemScope, A.LazyItemScope, app.lazy.LazyItemContext {
    public final LazyItemScope real;

    public c_2(LazyItemScope real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof c_2 && ((c_2) o).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
