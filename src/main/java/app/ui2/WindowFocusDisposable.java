/*
 * Undoes window setup when a() runs. It calls the state holder's repository a() at most once, sets
 * the holder's enabled state to false, passes the lifecycle observer to its owner and removes the
 * window-focus listener. It then puts the system bars back to the behavior and visibility captured
 * at construction.
 */
package app.ui2;

import android.view.ViewTreeObserver;

public final class WindowFocusDisposable implements P.E_2 {
    public final StateHolder stateHolder;
    public final androidx.lifecycle.t_2 lifecycleOwner;
    public final app.observers.LifecycleCallback lifecycleObserver;
    public final ViewTreeObserver viewTreeObserver;
    public final WindowFocusHandler windowFocusHandler;
    public final j1.b_2 insetsController;
    public final int systemBarsBehavior;
    public final boolean showStatusBars;
    public final boolean showNavigationBars;

    public WindowFocusDisposable(
            StateHolder stateHolder,
            androidx.lifecycle.t_2 lifecycleOwner,
            app.observers.LifecycleCallback lifecycleObserver,
            ViewTreeObserver viewTreeObserver,
            WindowFocusHandler windowFocusHandler,
            j1.b_2 insetsController,
            int systemBarsBehavior,
            boolean showStatusBars,
            boolean showNavigationBars
    ) {
        this.stateHolder = stateHolder;
        this.lifecycleOwner = lifecycleOwner;
        this.lifecycleObserver = lifecycleObserver;
        this.viewTreeObserver = viewTreeObserver;
        this.windowFocusHandler = windowFocusHandler;
        this.insetsController = insetsController;
        this.systemBarsBehavior = systemBarsBehavior;
        this.showStatusBars = showStatusBars;
        this.showNavigationBars = showNavigationBars;
    }

    @Override
    public final void a() {
        StateHolder vm = this.stateHolder;
        vm.getClass();

        try {
            I3.i repo = vm.item;
            // repo.d limits repo.a() to a single run. The finally block sets d even when a()
            // throws, so a failing call is not retried on a second dispose. The throwable goes to
            // x4.a_2.b instead of escaping.
            if (!repo.d) {
                try {
                    repo.a();
                } finally {
                    repo.d = true;
                }
            }
        } catch (Throwable th) {
            x4.a_2.b(th);
        }

        vm.activeState.setValue(Boolean.FALSE);

        this.lifecycleOwner.f().j(this.lifecycleObserver);

        ViewTreeObserver observer = this.viewTreeObserver;
        // A ViewTreeObserver that is no longer alive throws IllegalStateException on listener
        // calls, so removal is attempted only while it is alive.
        if (observer.isAlive()) {
            observer.removeOnWindowFocusChangeListener(this.windowFocusHandler);
        }

        j1.b_2 controller = this.insetsController;
        s0.c_2 flagHolder = (s0.c_2) controller.m;
        // The saved behavior is restored first, then each kind of bar. showStatusBars picks f0(1)
        // when true and J(1) when false, and showNavigationBars does the same with 2.
        flagHolder.e0(this.systemBarsBehavior);

        if (this.showStatusBars) {
            flagHolder.f0(1);
        } else {
            flagHolder.J(1);
        }

        if (this.showNavigationBars) {
            flagHolder.f0(2);
        } else {
            flagHolder.J(2);
        }
    }
}
