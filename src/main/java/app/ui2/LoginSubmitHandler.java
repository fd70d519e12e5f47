/*
 * Handles a login submit. Further submits are ignored while the busy flag is set. Otherwise it
 * marks the form busy, clears any earlier error and launches a LoginJob in the given scope. The
 * job receives the submitted credentials, the current field values, and the error and busy states.
 */
package app.ui2;

import p5.ComposeScreensKt;
import co.privinor.iptv.App;

public final class LoginSubmitHandler implements K4.e_2 {
    public final P.Y_2 $canSubmit;
    public final b5.c_2 $scope;
    public final P.Y_2 $isBusy;
    public final P.Y_2 $emailState;
    public final P.Y_2 $passwordState;
    public final P.Y_2 $errorState;
    public final App $app;

    public LoginSubmitHandler(P.Y_2 mutableState, P.Y_2 mutableState2, P.Y_2 mutableState3, P.Y_2 mutableState4, P.Y_2 mutableState5, b5.c_2 launchScope, App app) {
        this.$canSubmit = mutableState;
        this.$scope = launchScope;
        this.$isBusy = mutableState2;
        this.$emailState = mutableState3;
        this.$passwordState = mutableState4;
        this.$errorState = mutableState5;
        this.$app = app;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        L4.k_2.e(str, "submittedEmail");
        L4.k_2.e(str2, "submittedPassword");
        // The visible flag is read before the busy check and handed to the job unchanged.
        boolean visible = ComposeScreensKt.isVisible(this.$canSubmit);
        P.Y_2 busyState = this.$isBusy;
        // While busyState reads as open, the submit is dropped and no second job is launched from
        // here.
        if (!ComposeScreensKt.isActive(busyState)) {
            String email = (String) this.$emailState.getValue();
            String password = (String) this.$passwordState.getValue();
            // The busy flag is set and the error cleared before launching, so the screen shows the
            // in-flight state straight away.
            busyState.setValue(Boolean.TRUE);
            P.Y_2 errorState = this.$errorState;
            errorState.setValue(null);
            // Both the arguments passed in and the values read from the email and password states
            // go to the job.
            LoginJob loginJob = new LoginJob(visible, this.$app, str, str2, password, email, errorState, busyState);
            W4.x.r(this.$scope, null, null, (K4.e_2) (scope, continuation) -> loginJob.invoke((kotlin.coroutines.Continuation) continuation), 3);
        }
        return x4.y_2.a;
    }
}
