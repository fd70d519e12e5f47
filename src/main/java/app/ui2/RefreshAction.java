/*
 * Runs one refresh-related action, chosen by kind, over shared P.Y_2 states, a Repository and a
 * b5.c_2 scope. The constructor with an explicit kind serves kinds 0, 1 and 3 and up, while the
 * other constructor always builds kind 2. All actions read and write the same session, loading,
 * refreshing and resource states, so each action's guards see updates made by the others.
 */
package app.ui2;

import app.iptv.Repository;
import app.player.ui.AppScreensKt;

public final class RefreshAction implements K4.a_2 {
    public final int kind;
    public final P.Y_2 session;
    public final Repository repo;
    public final b5.c_2 scope;
    public final P.Y_2 loading;
    public final P.Y_2 refreshing;
    public final P.Y_2 resource;

    public RefreshAction(P.Y_2 session, P.Y_2 items, P.Y_2 loading, P.Y_2 refreshing, P.Y_2 resource, b5.c_2 scope, Repository repo) {
        this.kind = 2;
        this.session = session;
        this.repo = repo;
        this.scope = scope;
        this.loading = loading;
        this.refreshing = refreshing;
        this.resource = resource;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0: {
                Repository app = this.repo;
                b5.c_2 data = this.scope;
                P.Y_2 key = this.session;
                P.Y_2 value = this.resource;
                P.Y_2 tracker = this.loading;
                // Kind 0 and the default case pass identical arguments in the same order to
                // AppScreensKt.refreshPaymentOrder, so they behave alike.
                AppScreensKt.refreshPaymentOrder(app, data, key, tracker, this.refreshing, value);
                return x4.y_2.a;
            }
            case 1: {
                P.Y_2 state = this.session;
                Repository app = this.repo;
                P.Y_2 value = this.resource;
                JanPlanPurchaseState purchased = (JanPlanPurchaseState) state.getValue();
                // Proceeds only when session holds a purchase state whose canCreate() is true,
                // loading is false and AppScreensKt.isSyncing(refreshing) is false; any failed check returns
                // with no change.
                if (purchased == null) return x4.y_2.a;
                JanPlanPurchaseState cancellation = purchased.canCreate() ? purchased : null;
                if (cancellation == null) return x4.y_2.a;
                P.Y_2 refreshed = this.loading;
                if (((Boolean) refreshed.getValue()).booleanValue()) return x4.y_2.a;
                if (AppScreensKt.isSyncing(this.refreshing)) return x4.y_2.a;
                String state3 = app.requestKey();
                if (!purchased.canCreate()) {
                    throw new IllegalStateException("Check failed.");
                }
                // The copy is marked CREATING and written to session before the job starts.
                JanPlanPurchaseState purchase = JanPlanPurchaseState.copy$default(purchased, null, PlanPurchaseStep.CREATING, null, null, null, false, 1215);
                state.setValue(purchase);
                // Because loading is set to TRUE before launch, a second call stops at the loading
                // check and returns, so only one FetchJob starts.
                refreshed.setValue(Boolean.TRUE);
                FetchJob fetchJob = new FetchJob(app, state3, purchase, cancellation, state, value, refreshed, null);
                W4.x.r(this.scope, null, null, fetchJob, 3);
                return x4.y_2.a;
            }
            case 2: {
                P.Y_2 state2 = this.session;
                // Stores the negation of what AppScreensKt.isPending returns for session, then reads it back;
                // the reload runs only when the stored value is true.
                state2.setValue(!AppScreensKt.isPending(state2));
                Boolean pending = (Boolean) state2.getValue();
                if (pending.booleanValue() == true) {
                    Repository app3 = this.repo;
                    b5.c_2 scope = this.scope;
                    P.Y_2 reloadEpoch = this.resource;
                    AppScreensKt.launchPaidSync(app3, scope, this.loading, this.refreshing, state2, reloadEpoch, false);
                }
                return x4.y_2.a;
            }
            default: {
                Repository app5 = this.repo;
                b5.c_2 scope2 = this.scope;
                P.Y_2 state5 = this.session;
                P.Y_2 resource2 = this.resource;
                P.Y_2 atomic = this.refreshing;
                AppScreensKt.refreshPaymentOrder(app5, scope2, state5, this.loading, atomic, resource2);
                return x4.y_2.a;
            }
        }
    }

    public RefreshAction(Repository repo, b5.c_2 scope, P.Y_2 session, P.Y_2 loading, P.Y_2 refreshing, P.Y_2 resource, int kind) {
        this.kind = kind;
        this.repo = repo;
        this.scope = scope;
        this.session = session;
        this.loading = loading;
        this.refreshing = refreshing;
        this.resource = resource;
    }
}
