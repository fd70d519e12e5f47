// Stand-in for androidx.lifecycle.LifecycleEventObserver under its R8 name androidx.lifecycle.r_2; hands on to the real class.
package androidx.lifecycle;

/** Project observers implement f(owner, event); the real onStateChanged hands on to it with both wrapped. */
public interface r_2 extends LifecycleEventObserver {
    void f(t_2 owner, n_2 event);

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        f(source instanceof t_2 ? (t_2) source : new t_2(source), new n_2(event));
    }
}
