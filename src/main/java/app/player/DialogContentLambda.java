/*
 * Renders one of four pieces of dialog content, picked by mode in i(composer, changed): a laid-out
 * list, a "close" button with its own focus handling, an action shown only for a non-empty string,
 * or an update button that either cancels or installs depending on a SourceState. Each branch
 * first checks whether it may skip. It then builds its callback inside a composer group and caches
 * it through composer.L()/g0, so the callback is rebuilt only when one of its inputs changed. The
 * three Object fields hold different types per mode and are cast inside each branch, so a
 * constructor call must pass values that match its mode.
 */
package app.player;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ui.ActionHandler;
import app.ui.ProfileActions;
import app.ui.ScreenActionRef;
import app.update.NeedsPermissionState;
import app.update.ReadyState;
import app.update.SourceState;
import app.update.UpdateManager;
import app.playback.PlayerHelpers;

public final class DialogContentLambda implements G3.e_2 {
    /**
     * Selects the branch in i: 0, 1 and 2 have their own cases, and any other value falls through
     * to the default update-button branch.
     */
    public final int mode;
    /**
     * Held as Object because each mode casts these differently: in mode 2 state is an M.c0_2
     * holding a String, while in the default branch it holds a SourceState.
     */
    public final Object state;
    public final Object handler;
    public final Object modifier;

    /**
     * Typed constructor that fixes mode to 2; its parameter types match the casts made in case 2.
     */
    public DialogContentLambda(M.c0_2 state, w0.L0_2 handler, d0.g modifier) {
        mode = 2;
        this.state = state;
        this.handler = handler;
        this.modifier = modifier;
    }

    @Override
    public final Object i(Object composerArg, Object changed) {
        // Sentinel that composer.L() returns when nothing was remembered yet; comparing against it
        // forces creation on the first pass.
        M.W_2 empty = M.l_2.a;
        t3.y_2 unit = t3.y_2.a;
        Object modifier = this.modifier;
        Object state = this.state;
        Object handler = this.handler;
        switch (mode) {
            case 0:
                {
                    M.p_2 composer = (M.p_2) composerArg;
                    // When the low two bits of changed equal 2 and composer.B() is true,
                    // composer.Q() skips the whole group; every branch repeats this test.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                        composer.Q();
                    } else {
                        Y.q_2 layoutModifier = androidx.compose.foundation.layout.c_2.h(Y.n_2.a, 0.0F, 390, 1);
                        w.c_2 arrangement = w.j_2.a;
                        w.g sizes = new w.g(8);
                        composer.W(169857098);
                        List list = (List) handler;
                        // The change checks are combined with | rather than ||, so both h and f
                        // always run even when the first already reports a change.
                        boolean listChanged = composer.h(list);
                        G3.c_2 continuation = (G3.c_2) modifier;
                        boolean invalid = listChanged | composer.f(continuation);
                        Object remembered = composer.L();
                        // The ActionHandler is rebuilt only on the first pass or when the list or
                        // continuation changed; otherwise the cached instance is reused and the
                        // content callback stays stable.
                        if (invalid || remembered == empty) {
                            remembered = new ActionHandler(list, continuation, (M.c0_2) state, 13);
                            composer.g0(remembered);
                        }
                        G3.c_2 content = (G3.c_2) remembered;
                        composer.p(false);
                        i3.c_2.c(layoutModifier, null, null, false, sizes, null, null, false, content, composer, 24582, 238);
                    }
                    return unit;
                }
            case 1:
                {
                    M.p_2 composer = (M.p_2) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                        composer.Q();
                    } else {
                        ArrayList list = (ArrayList) modifier;
                        // indexOf returns -1 when "close" is missing from the list, and that -1 is
                        // passed on to FocusMoveLambda unchanged.
                        int indexOf = list.indexOf("close");
                        Map map = (Map) state;
                        // The button's modifier joins the focus value looked up under "close" in
                        // map with a FocusMoveLambda built from the same map and list.
                        Y.q_2 closeModifier = androidx.compose.ui.focus.a_2.a(androidx.compose.ui.focus.a_2.b((d0.o_2) u3.y_2.p("close",
                                map)), new FocusMoveLambda(indexOf, 1, map, list));
                        PlayerHelpers.o("Cerrar", false, (G3.a_2) handler, "close", closeModifier, composer, 3126);
                    }
                    return unit;
                }
            case 2:
                {
                    M.p_2 composer = (M.p_2) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                        composer.Q();
                    } else {
                        M.c0_2 callback = (M.c0_2) state;
                        // An empty string hides the action entirely: nothing is composed and no
                        // ProfileActions is created or remembered.
                        if (((String) callback.getValue()).length() > 0) {
                            composer.W(-19988745);
                            boolean callbackChanged = composer.f(callback);
                            w0.L0_2 handlerValue = (w0.L0_2) handler;
                            boolean handlerChanged = callbackChanged | composer.f(handlerValue);
                            d0.g modifierValue = (d0.g) modifier;
                            boolean invalid = handlerChanged | composer.h(modifierValue);
                            Object remembered = composer.L();
                            if (invalid || remembered == empty) {
                                remembered = new ProfileActions(handlerValue, modifierValue, callback, 4);
                                composer.g0(remembered);
                            }
                            G3.a_2 action = (G3.a_2) remembered;
                            composer.p(false);
                            J.v1_2.i(action, null, false, null, null, null, null, null, null, TransitionSpecs.popEnterTransition, composer, 805306368, 510);
                        }
                    }
                    return unit;
                }
            default:
                {
                    M.p_2 composer = (M.p_2) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                        composer.Q();
                    } else {
                        M.c0_2 callback = (M.c0_2) state;
                        SourceState value = (SourceState) callback.getValue();
                        boolean ready = value instanceof ReadyState;
                        d0.o_2 requester = (d0.o_2) modifier;
                        // Only states that are neither ReadyState nor NeedsPermissionState get the
                        // cancel button; both of those two states get the install button drawn
                        // through J.v1_2.b.
                        if (!ready && !(value instanceof NeedsPermissionState)) {
                            composer.W(1508151083);
                            composer.W(1508151515);
                            UpdateManager manager = (UpdateManager) handler;
                            boolean managerChanged = composer.h(manager);
                            Object remembered = composer.L();
                            if (managerChanged || remembered == empty) {
                                // The reference targets UpdateManager.cancel on this manager and
                                // is remembered per manager, so a different manager instance
                                // rebuilds it.
                                remembered = new ScreenActionRef(0, manager, UpdateManager.class, "cancel", "cancel()V", 0, 11);
                                composer.g0(remembered);
                            }
                            H3.i_2 reference = (H3.i_2) remembered;
                            composer.p(false);
                            J.v1_2.i((G3.a_2) reference, androidx.compose.ui.focus.a_2.b(requester), false, null, null, null, null,
                                    null, null, U.f_2.b(1950382674, new StateContentLambda(callback, 13), composer), composer, 805306368, 508);
                            // Closes the outer group opened by the first W call; the inner group
                            // was already closed before the button call.
                            composer.p(false);
                        } else {
                            composer.W(1508143735);
                            composer.W(1508144028);
                            UpdateManager manager = (UpdateManager) handler;
                            boolean managerChanged = composer.h(manager);
                            Object remembered = composer.L();
                            if (managerChanged || remembered == empty) {
                                remembered = new ScreenActionRef(0, manager, UpdateManager.class, "install", "install()V", 0, 10);
                                composer.g0(remembered);
                            }
                            H3.i_2 reference = (H3.i_2) remembered;
                            composer.p(false);
                            J.v1_2.b((G3.a_2) reference, androidx.compose.ui.focus.a_2.b(requester), false, null, null, null, null,
                                    null, null, U.f_2.b(-710474308, new StateContentLambda(callback, 12), composer), composer, 805306368, 508);
                            composer.p(false);
                        }
                    }
                    return unit;
                }
        }
    }

    /**
     * The argument order here is handler, modifier, state, mode, which differs from the typed
     * constructor; callers for the other modes must pass values in this order.
     */
    public DialogContentLambda(Object handler, Object modifier, Object state, int mode) {
        this.mode = mode;
        this.handler = handler;
        this.modifier = modifier;
        this.state = state;
    }
}
