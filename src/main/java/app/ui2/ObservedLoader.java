/*
 * Zero-argument callback that starts the paid sync through AppScreensKt.launchPaidSync, using one
 * repository, one launch scope and four state holders. The variant decides how the loading flag is
 * used. Variant 0 passes the current loading value through unchanged. Every other variant first
 * sets loading to true and always passes true.
 */
package app.ui2;

import functions.Clock;
import runtime.MutableState;
import b5.LaunchScope;
import app.iptv.Repository;
import app.player.ui.AppScreensKt;
import core.Unit;

public final class ObservedLoader implements Clock {
    public final int variant;
    public final Repository $repo;
    public final LaunchScope $scope;
    public final MutableState $loading;
    public final MutableState $favorites;
    public final MutableState $observed;
    public final MutableState $titles;
    public final MutableState $channels;

    /**
     * This constructor always sets variant to 0.
     */
    public ObservedLoader(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, LaunchScope launchScope, Repository repository) {
        this.variant = 0;
        this.$repo = repository;
        this.$scope = launchScope;
        this.$loading = mutableState;
        this.$favorites = mutableState2;
        this.$observed = mutableState3;
        this.$titles = mutableState4;
        this.$channels = mutableState5;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The loading flag is read when the callback runs, not when it was built.
                AppScreensKt.launchPaidSync(this.$repo, this.$scope, this.$favorites, this.$observed, this.$titles, this.$channels, ((Boolean) this.$loading.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 1:
                // Loading is set before the launch, so observers already see true when the sync
                // starts.
                this.$loading.setValue(Boolean.TRUE);
                AppScreensKt.launchPaidSync(this.$repo, this.$scope, this.$favorites, this.$observed, this.$titles, this.$channels, true);
                return Unit.INSTANCE;
            // Any variant other than 0 or 1 behaves exactly like 1.
            default:
                this.$loading.setValue(Boolean.TRUE);
                AppScreensKt.launchPaidSync(this.$repo, this.$scope, this.$favorites, this.$observed, this.$titles, this.$channels, true);
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes the variant from the caller. The argument order differs from the first constructor:
     * loading comes first, then repository and scope.
     */
    public ObservedLoader(MutableState mutableState, Repository repository, LaunchScope launchScope, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, int i) {
        this.variant = i;
        this.$loading = mutableState;
        this.$repo = repository;
        this.$scope = launchScope;
        this.$favorites = mutableState2;
        this.$observed = mutableState3;
        this.$titles = mutableState4;
        this.$channels = mutableState5;
    }
}
