// Stand-in for androidx.compose.runtime.saveable.SaveableStateHolder under its R8 name Y.i; hands on to the real class.
package Y;

import androidx.compose.runtime.saveable.SaveableStateHolder;

public final class i {
    public final SaveableStateHolder real;

    public i(SaveableStateHolder real) {
        this.real = real;
    }

    /** SaveableStateProvider(key, content) */
    public void e(Object key, Object content, P.p_2 composer, int changed) {
        real.SaveableStateProvider(key, b0.a_2.fn2(content), composer.real(), changed);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof i && ((i) o).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
