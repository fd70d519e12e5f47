/*
 * Acts as a DisposableEffect body. It creates a LifecycleResumeObserver over the five state
 * holders, the scope and the repository, adds it to the lifecycle reached through
 * lifecycleOwner.f(), and returns a B0.f0_2 holding the same owner and observer.
 */
package app.ui2;

import app.iptv.Repository;

public final class DisposableEffectBlock implements K4.c_2 {
    /**
     * lifecycleOwner is used both to register the observer and to build the returned value.
     */
    public final androidx.lifecycle.t_2 lifecycleOwner;
    public final P.Y_2 itemsState;
    public final Repository repository;
    public final b5.c_2 scope;
    public final P.Y_2 selectionState;
    public final P.Y_2 searchState;
    public final P.Y_2 loadingState;
    public final P.Y_2 pageState;

    public DisposableEffectBlock(androidx.lifecycle.t_2 lifecycleOwner, P.Y_2 itemsState, Repository repository, b5.c_2 scope, P.Y_2 selectionState, P.Y_2 searchState, P.Y_2 loadingState, P.Y_2 pageState) {
        this.lifecycleOwner = lifecycleOwner;
        this.itemsState = itemsState;
        this.repository = repository;
        this.scope = scope;
        this.selectionState = selectionState;
        this.searchState = searchState;
        this.loadingState = loadingState;
        this.pageState = pageState;
    }

    @Override
    public final Object a(Object obj) {
        L4.k_2.e((P.F_2) obj, "$this$DisposableEffect");
        // Each run creates and adds a new observer, and that exact instance is the one handed to
        // the returned B0.f0_2.
        LifecycleResumeObserver lifecycleResumeObserver = new LifecycleResumeObserver(this.itemsState, this.selectionState, this.searchState, this.loadingState, this.pageState, this.scope, this.repository);
        androidx.lifecycle.t_2 lifecycleOwner = this.lifecycleOwner;
        lifecycleOwner.f().a(lifecycleResumeObserver);
        return new B0.f0_2(lifecycleOwner, 5, lifecycleResumeObserver);
    }
}
