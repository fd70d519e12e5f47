/*
 * Draws one of two pieces selected by mode. Mode 0 draws a close button whose focus order is
 * linked to the other ids in a list. Any other mode draws a chip that is shown only while a text
 * state is non-empty. The three Object fields are cast differently per mode, so their meaning
 * depends on the mode the caller passes.
 */
package app.ui2;

import app.ui.ActionLambda;
import java.util.ArrayList;
import java.util.Map;

public final class DialogContent implements K4.e_2 {
    public final int mode;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public DialogContent(Object primary, Object secondary, Object tertiary, int mode) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                P.p_2 composer = (P.p_2) obj;
                // When the low two bits of the second argument equal 2 and composer.B() is true,
                // the body is skipped and only composer.Q() runs.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.Q();
                } else {
                    ArrayList list = (ArrayList) this.secondary;
                    // indexOf is -1 when "close" is not among the ids, and FocusOrderLinker
                    // receives that value unchanged.
                    int indexOf = list.indexOf("close");
                    b0.n_2 modifier = b0.n_2.a;
                    Map requesters = (Map) this.tertiary;
                    // The requester registered under "close" in tertiary is attached first;
                    // FocusOrderLinker then receives the whole map, the id list and this button's
                    // index.
                    b0.q_2 modifierFocusOrder = androidx.compose.ui.focus.a_2.a(androidx.compose.ui.focus.a_2.b(modifier, (g0.n_2) y4.z_2.u("close", requesters)), new FocusOrderLinker(requesters, list, indexOf));
                    app.checkout.UiComponents.filterButton("Cerrar", false, (K4.a_2) this.primary, modifierFocusOrder, composer, 3126);
                }
                return x4.y_2.a;
            default:
                P.p_2 composer2 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.Q();
                } else {
                    P.U0_2 textState = (P.Y_2) this.primary;
                    if (((String) textState.getValue()).length() > 0) {
                        composer2.W(-20003657);
                        boolean zChanged = composer2.f(textState);
                        B0.j1_2 controller = (B0.j1_2) this.secondary;
                        boolean z4 = zChanged | composer2.f(controller);
                        g0.g focusHandle = (g0.g) this.tertiary;
                        boolean changed = z4 | composer2.h(focusHandle);
                        Object objRememberedValue = composer2.L();
                        // The ActionLambda is rebuilt only when the text state, controller or
                        // focus handle changed, or when nothing was remembered yet; otherwise the
                        // remembered instance is reused.
                        if (changed || objRememberedValue == P.l_2.a) {
                            objRememberedValue = new ActionLambda(controller, focusHandle, textState, 9);
                            composer2.g0(objRememberedValue);
                        }
                        K4.a_2 onClick = (K4.a_2) objRememberedValue;
                        composer2.p(false);
                        M.t1_2.k(onClick, null, false, null, null, null, null, null, null, ButtonStyles.chipStyle, composer2, 805306368, 510);
                    }
                }
                return x4.y_2.a;
        }
    }
}
