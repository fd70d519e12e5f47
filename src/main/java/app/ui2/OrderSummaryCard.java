/*
 * Renders an order summary as a padded column: plan title, formatted price, optional stream count,
 * status line, then a primary and a secondary full-width button. The primary label and the enabled
 * state of both buttons come from the order, its payment status and isReadOnly. Both click
 * handlers are passed through unchanged.
 */
package app.ui2;

import app.checkout.CheckoutHelpers;
import app.iptv.JanPaymentOrder;
import app.iptv.JanPaymentStatus;

public final class OrderSummaryCard implements K4.f_2 {
    public final JanPaymentOrder orderInfo;
    public final JanPaymentStatus orderDetails;
    public final boolean showExtra;
    public final boolean isReadOnly;
    public final K4.a_2 onOrderAction;
    public final K4.a_2 onSecondaryAction;

    public OrderSummaryCard(JanPaymentOrder orderInfo, JanPaymentStatus orderDetails, boolean showExtra, boolean isReadOnly,
            K4.a_2 onOrderAction, K4.a_2 onSecondaryAction) {
        this.orderInfo = orderInfo;
        this.orderDetails = orderDetails;
        this.showExtra = showExtra;
        this.isReadOnly = isReadOnly;
        this.onOrderAction = onOrderAction;
        this.onSecondaryAction = onSecondaryAction;
    }

    @Override
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        z.v_2 scope = (z.v_2) scopeArg;
        P.p_2 composer = (P.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        L4.k_2.e(scope, "$this$OutlinedCard");
        // Skips all drawing when the masked changed bits equal 16 and composer.B() is true.
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.Q();
        } else {
            b0.n_2 emptyModifier = b0.n_2.a;
            b0.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(emptyModifier, 16);
            z.c_2 arrangementStart = z.j_2.a;
            // Children are stacked with 10 units between them, inside 16 units of padding.
            z.u_2 columnPolicy = z.s_2.a(new z.g(10), b0.b_2.x, composer, 6);
            int compositeKey = composer.P_3;
            P.i0_2 localMap = composer.m();
            b0.q_2 materialized = b0.a_2.d(composer, paddedModifier);
            A0.k_2.a.getClass();
            A0.i nodeConstructor = A0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.j0();
            }
            P.d_2.c0(A0.j_2.f, composer, columnPolicy);
            P.d_2.c0(A0.j_2.e, composer, localMap);
            A0.h_2 setCompositeKey = A0.j_2.g;
            if (composer.O || !L4.k_2.a(composer.L(), compositeKey)) {
                t2.E_2.o(compositeKey, composer, compositeKey, setCompositeKey);
            }
            P.d_2.c0(A0.j_2.d, composer, materialized);
            JanPaymentOrder order = this.orderInfo;
            String title = "Tu orden: " + order.planName;
            P.V0_2 localTypography = M.Y1_2.a;
            M.S1_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((M.X1_2) composer.k(localTypography)).g, composer, 0, 0, 65534);
            // The price text comes from CheckoutHelpers.formatAmount, given the amount in cents and
            // the order's currency.
            M.S1_2.b(CheckoutHelpers.formatAmount(order.amountCents, order.currency), null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, ((M.X1_2) composer.k(localTypography)).h, composer, 0, 0,
                    65534);
            composer.W(801876040);
            Number maxStreams = order.maxStreams;
            // Shown only when maxStreams is set; a value of 2 reads "2 pantallas simultáneas".
            if (maxStreams != null) {
                M.S1_2.b(maxStreams.intValue() + " pantallas simultáneas", null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            composer.p(false);
            JanPaymentStatus status = this.orderDetails;
            // The status line depends on showExtra as well as on the order and its status.
            M.S1_2.b(CheckoutHelpers.orderStatusMessage(order, status, showExtra), null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            // Read-only mode disables both buttons together.
            boolean enabled = !this.isReadOnly;
            b0.q_2 primaryModifier = androidx.compose.foundation.layout.c_2.f(emptyModifier, 1.0F);
            // The primary label is built from order and status, so it can vary with payment state,
            // while the secondary label is fixed.
            X.b_2 primaryContent = X.g.b(2020644162, new L_2(order, 9, status), composer);
            M.t1_2.b(onOrderAction, primaryModifier, enabled, null, null, null, null, null, null, primaryContent,
                    composer, 805306416, 504);
            b0.q_2 secondaryModifier = androidx.compose.foundation.layout.c_2.f(emptyModifier, 1.0F);
            X.b_2 secondaryContent = l0_2.d;
            M.t1_2.h(onSecondaryAction, secondaryModifier, enabled, null, null, null, null, null, null,
                    secondaryContent, composer, 805306416, 504);
            composer.p(true);
        }
        return x4.y_2.a;
    }
}
