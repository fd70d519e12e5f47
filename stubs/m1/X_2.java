// Stand-in for androidx.core.view.WindowInsetsCompat under its R8 name m1.X_2; hands on to the real class.
package m1;

import androidx.core.view.WindowInsetsCompat;

public final class X_2 {
    public final WindowInsetsCompat real;
    /** The insets' implementation, whose p reads a type's visibility. */
    public final Impl a;

    public X_2(WindowInsetsCompat real) {
        this.real = real;
        this.a = new Impl();
    }

    public final class Impl {
        /** isVisible(type) */
        public boolean p(int type) {
            return real.isVisible(type);
        }
    }
}
