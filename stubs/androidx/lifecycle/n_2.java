// Stand-in for androidx.lifecycle.Lifecycle.Event under its R8 name androidx.lifecycle.n_2; hands on to the real class.
package androidx.lifecycle;

public final class n_2 {
    public final Lifecycle.Event real;

    public n_2(Lifecycle.Event real) {
        this.real = real;
    }
}
