/*
 * Cleanup run through a(). It releases the overlay's PlayerTracker at most once, then marks the
 * overlay not visible. Next it detaches the lifecycle observer and the window-focus listener.
 * Last, it calls h0 with the tab id on the navigation controller and sets entries 1 and 2 from the
 * two flags.
 */
package app.player;

import android.view.ViewTreeObserver;

public final class WindowFocusListenerRemover implements M.H_2 {
    public final OverlayVisibilityState stateHolder;
    public final androidx.lifecycle.t_2 lifecycleOwner;
    public final I2.c_2 lifecycleObserver;
    public final ViewTreeObserver viewTreeObserver;
    public final WindowFocusListener focusListener;
    public final T1.j_2 navHost;
    public final int tabId;
    public final boolean showFirst;
    public final boolean showSecond;

    public WindowFocusListenerRemover(
            OverlayVisibilityState overlayVisibilityState,
            androidx.lifecycle.t_2 lifecycleOwner,
            I2.c_2 observer,
            ViewTreeObserver viewTreeObserver,
            WindowFocusListener windowFocusChangeListener,
            T1.j_2 mainNavHost,
            int currentMainTabId,
            boolean showAdult,
            boolean showProfiles
    ) {
        this.stateHolder = overlayVisibilityState;
        this.lifecycleOwner = lifecycleOwner;
        this.lifecycleObserver = observer;
        this.viewTreeObserver = viewTreeObserver;
        this.focusListener = windowFocusChangeListener;
        this.navHost = mainNavHost;
        this.tabId = currentMainTabId;
        this.showFirst = showAdult;
        this.showSecond = showProfiles;
    }

    @Override // M.H_2
    public final void a() {
        OverlayVisibilityState overlayVisibilityState = this.stateHolder;
        // The tracker is released at most once; a failure while releasing is swallowed.
        try {
            PlayerTracker triggerTracker = overlayVisibilityState.holder;
            if (!triggerTracker.released) {
                try {
                    triggerTracker.release();
                } finally {
                    // released is set in the finally block, so a release() that throws still marks
                    // the tracker, and a later a() call skips releasing it again.
                    triggerTracker.released = true;
                }
            }
        } catch (Throwable error) {
            t3.a_2.b(error);
        }
        overlayVisibilityState.visibleState.setValue(Boolean.FALSE);
        this.lifecycleOwner.c().i(this.lifecycleObserver);
        // The listener is removed only while the ViewTreeObserver is alive, because Android's
        // ViewTreeObserver throws IllegalStateException on calls after it has died.
        if (this.viewTreeObserver.isAlive()) {
            this.viewTreeObserver.removeOnWindowFocusChangeListener(this.focusListener);
        }
        a.a_2 controller = (a.a_2) this.navHost.l;
        controller.h0(this.tabId);
        // For ids 1 and 2, j0 is called when the matching flag is true and Y when it is false; for
        // example, showFirst false and showSecond true gives Y(1) and then j0(2).
        if (this.showFirst) {
            controller.j0(1);
        } else {
            controller.Y(1);
        }
        if (this.showSecond) {
            controller.j0(2);
        } else {
            controller.Y(2);
        }
    }
}
