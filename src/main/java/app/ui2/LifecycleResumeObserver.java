/*
 * A lifecycle observer that refreshes the subscription each time its owner resumes, but only while
 * the state held in scope is non-null. On resume it passes the repository, the coroutine scope and
 * four states to AppScreensKt.refreshSubscription, which receives them in a fixed order.
 */
package app.ui2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.iptv.Repository;
import app.player.ui.AppScreensKt;
import app.runtime.MutableState;
import app.scope.ContextScope;

public final class LifecycleResumeObserver implements LifecycleEventObserver {

    /**
     * Holds the order state from the constructor; its value decides whether a resume triggers a
     * refresh.
     */
    public final MutableState scope;

    public final Repository repository;

    /**
     * Holds the coroutine scope given to the constructor and passes it on to refreshSubscription.
     */
    public final ContextScope rawPlayerState;

    public final MutableState subscriptionLoading;

    public final MutableState refreshState;

    public final MutableState statusState;

    public final MutableState detailsState;

    public LifecycleResumeObserver(MutableState orderState, MutableState loadingState,
                                   MutableState refreshState, MutableState statusState, MutableState detailsState,
                                   ContextScope coroutineScope, Repository repository) {
        this.scope = orderState;
        this.repository = repository;
        this.rawPlayerState = coroutineScope;
        this.subscriptionLoading = loadingState;
        this.refreshState = refreshState;
        this.statusState = statusState;
        this.detailsState = detailsState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Every other event, and a resume while the gating state is null, is ignored. The refresh
        // runs again on every later resume.
        if (event == Lifecycle.Event.ON_RESUME && this.scope.getValue() != null) {
            AppScreensKt.refreshSubscription(
                    this.repository,
                    this.rawPlayerState,
                    this.subscriptionLoading,
                    this.refreshState,
                    this.statusState,
                    this.detailsState);
        }
    }
}
