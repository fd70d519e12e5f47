/*
 * An action with two behaviours fixed by the constructor used. The constructor with errorState
 * last sets variant 0, which hands a new SyncStatusJob to W4.x.r on every call. The one with
 * errorState third sets variant 1, which hands over a ConnectionVerifier only when not already
 * loading.
 */
package app.ui2;

import co.privinor.iptv.App;

import app.iptv.Repository;

public final class SessionStarter implements K4.a_2 {
    public final int variant;
    public final b5.c_2 scope;
    public final P.Y_2 loadingState;
    public final P.Y_2 errorState;
    public final Repository repository;
    public final App app;

    public SessionStarter(b5.c_2 scope, P.Y_2 loadingState, P.Y_2 errorState, Repository repository, App app) {
        variant = 1;
        this.scope = scope;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.repository = repository;
        this.app = app;
    }

    @Override
    public final Object b() {
        switch (variant) {
            case 0:
                {
                    // This variant neither reads nor sets loadingState, so each call creates and
                    // hands over another job.
                    SyncStatusJob job = new SyncStatusJob(null, loadingState, errorState, app, repository);
                    W4.x.r(scope, null, null, job, 3);
                    return x4.y_2.a;
                }
            default:
                {
                    // Ignore the request while a previous one is still running
                    if (!(Boolean) loadingState.getValue()) {
                        // loadingState is set and errorState cleared before the verifier is handed
                        // over, so a second call right after does nothing. A null loadingState
                        // value would throw on unboxing.
                        loadingState.setValue(Boolean.TRUE);
                        errorState.setValue(null);
                        ConnectionVerifier verifier = new ConnectionVerifier(null, errorState, loadingState, app,
                                repository);
                        W4.x.r(scope, null, null, verifier, 3);
                    }
                    return x4.y_2.a;
                }
        }
    }

    public SessionStarter(b5.c_2 scope, P.Y_2 loadingState, Repository repository, App app, P.Y_2 errorState) {
        variant = 0;
        this.scope = scope;
        this.loadingState = loadingState;
        this.repository = repository;
        this.app = app;
        this.errorState = errorState;
    }
}
