/*
 * Starts guest sign-in once, and only when the repository asks for it. h builds a fresh copy
 * through m with the given continuation and runs its body o on that copy. The body reads the login
 * mode and then hands the launch scope, both states and the repository to
 * ComposeScreensKt.startSignIn.
 */
package app.ui2;

import app.iptv.LoginMode;
import app.iptv.Repository;
import p5.ComposeScreensKt;

public final class GuestStartJob extends D4.j_2 implements K4.e_2 {
    public final Repository guest;
    public final b5.c_2 session;
    public final P.Y_2 guestState;
    public final P.Y_2 profileState;

    /**
     * The parameter order (guest state, profile state, scope, repository) differs from the field
     * order; m depends on it and passes the fields back in exactly this order.
     */
    public GuestStartJob(B4.d_2 continuation, P.Y_2 mutableState, P.Y_2 mutableState2, b5.c_2 launchScope, Repository repository) {
        super(2, continuation);
        this.guest = repository;
        this.session = launchScope;
        this.guestState = mutableState;
        this.profileState = mutableState2;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((GuestStartJob) m((B4.d_2) obj2, (W4.v_2) obj)).o(x4.y_2.a);
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object obj) {
        return new GuestStartJob(continuation, this.guestState, this.profileState, this.session, this.guest);
    }

    @Override
    public final Object o(Object obj) {
        x4.a_2.e(obj);
        // Any other login mode makes this a no-op. The false flag separates this automatic start
        // from the variant-0 path in ActionRunner, which passes true.
        if (this.guest.getLoginMode() == LoginMode.START_GUEST) {
            ComposeScreensKt.startSignIn(this.session, this.guestState, this.profileState, this.guest, false);
        }
        return x4.y_2.a;
    }
}
