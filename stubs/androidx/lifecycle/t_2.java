// Stand-in for androidx.lifecycle.LifecycleOwner under its R8 name androidx.lifecycle.t_2; hands on to the real class.
package androidx.lifecycle;

/** Project code reads getLifecycle() from it; wraps the real owner. */
public final class t_2 implements LifecycleOwner {
    public final LifecycleOwner real;

    public t_2(LifecycleOwner real) {
        this.real = real;
    }

    @Override
    public Lifecycle getLifecycle() {
        return real.getLifecycle();
    }

    /** getLifecycle(), as the stand-in whose a/b add and remove observers */
    public Owned f() {
        return new Owned(real.getLifecycle());
    }

    /** androidx.lifecycle.Lifecycle as project code calls it. */
    public static final class Owned {
        public final Lifecycle real;

        Owned(Lifecycle real) {
            this.real = real;
        }

        /** addObserver(observer) */
        public void a(LifecycleObserver observer) {
            real.addObserver(observer);
        }

        /** removeObserver(observer) */
        public void b(LifecycleObserver observer) {
            real.removeObserver(observer);
        }

        /** removeObserver(observer) */
        public void j(LifecycleObserver observer) {
            real.removeObserver(observer);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof t_2 && ((t_2) o).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
