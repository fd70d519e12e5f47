/*
 * Draws the contents of a plan checkout card and its buttons from one PlanPurchaseState, with
 * $r8$classId choosing the variant. Variant 0 lays out a column padded by 16 holding the plan
 * name, the formatted price, an optional simultaneous-screens line and a fixed term line. Variants
 * 1 and 2 produce the labels of the two action buttons, and the default variant produces the label
 * of the back text button. Every label is chosen from the state's error or order fields at the
 * moment f runs.
 */
package app.ui2;

import app.checkout.CheckoutHelpers;
import app.iptv.JanPaymentOrder;
import app.util.Compose;

public final class PlanActionContent implements K4.f_2 {
    public final int $r8$classId;
    public final JanPlanPurchaseState state;

    public PlanActionContent(JanPlanPurchaseState planPurchaseState, int classId) {
        this.$r8$classId = classId;
        this.state = planPurchaseState;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        long amount;
        String currency;
        switch (this.$r8$classId) {
            case 0: {
                z.v_2 scope = (z.v_2) obj;
                P.p_2 composer = (P.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                L4.k_2.e(scope, "$this$OutlinedCard");
                // The test on changed and composer.B() decides between drawing the content and
                // calling composer.Q() instead; all four variants use the same test.
                if ((changed & 17) != 16 || !composer.B()) {
                    b0.q_2 modifier = androidx.compose.foundation.layout.a_2.h(b0.n_2.a, 16);
                    z.c_2 arrangement = z.j_2.a;
                    z.u_2 measurePolicy = z.s_2.a(new z.g(6), b0.b_2.x, composer, 6);
                    int hash = composer.P_3;
                    P.i0_2 localMap = composer.m();
                    b0.q_2 materialized = b0.a_2.d(composer, modifier);
                    A0.k_2.a.getClass();
                    A0.i factory = A0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.j0();
                    }
                    P.d_2.c0(A0.j_2.f, composer, measurePolicy);
                    P.d_2.c0(A0.j_2.e, composer, localMap);
                    A0.h_2 setHash = A0.j_2.g;
                    if (composer.O || !L4.k_2.a(composer.L(), Integer.valueOf(hash))) {
                        Compose.setHashKey(hash, composer, hash, setHash);
                    }
                    P.d_2.c0(A0.j_2.d, composer, materialized);
                    JanPaymentOrder order = this.state.order;
                    // An order takes precedence: its planName is shown unless the order or its
                    // planName is null, in which case state.planName is used.
                    String planName = (order == null || (planName = order.planName) == null) ? this.state.planName : planName;
                    P.V0_2 styleLocal = M.Y1_2.a;
                    M.S1_2.b(planName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((M.X1_2) composer.k(styleLocal)).g, composer, 0, 0, 65534);
                    // The amount falls back only when order is null, so an order with amountCents
                    // 0 shows 0, not state.amountCents. Currency falls back when either order or
                    // its currency is null. Example: an order with amountCents 1500 and a null
                    // currency formats 1500 in state.currency.
                    if (order != null) {
                        amount = order.amountCents;
                    } else {
                        amount = this.state.amountCents;
                    }
                    if (order == null || (currency = order.currency) == null) {
                        currency = this.state.currency;
                    }
                    M.S1_2.b(CheckoutHelpers.formatAmount(amount, currency), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((M.X1_2) composer.k(styleLocal)).f, composer, 0, 0, 65534);
                    composer.W(396770823);
                    // The screens line appears only when maxStreams is non-null; a value of 2
                    // prints as 2 followed by the fixed suffix.
                    Number number = this.state.maxStreams;
                    if (number != null) {
                        M.S1_2.b(number.intValue() + " pantallas simultáneas", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    composer.p(false);
                    M.S1_2.b("Un mes · renovación manual", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((M.X1_2) composer.k(styleLocal)).l, composer, 6, 0, 65534);
                    composer.p(true);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            }
            case 1: {
                z.g0_2 scope = (z.g0_2) obj;
                P.p_2 composer = (P.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                L4.k_2.e(scope, "$this$Button");
                if ((changed & 17) != 16 || !composer.B()) {
                    // A non-null state.error switches this button to the retry wording that reuses
                    // the same request.
                    M.S1_2.b(this.state.error == null ? "Crear orden" : "Reintentar con la misma solicitud", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            }
            case 2: {
                z.g0_2 scope = (z.g0_2) obj;
                P.p_2 composer = (P.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                L4.k_2.e(scope, "$this$Button");
                if ((changed & 17) != 16 || !composer.B()) {
                    // Same rule as the first button: a non-null error selects the retry label for
                    // the payment step.
                    M.S1_2.b(this.state.error == null ? "Continuar al pago en Wompi" : "Reintentar pago en Wompi", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            }
            default: {
                z.g0_2 scope = (z.g0_2) obj;
                P.p_2 composer = (P.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                L4.k_2.e(scope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.B()) {
                    // Here the deciding field is order, not error: once an order exists, the label
                    // says it will be kept.
                    M.S1_2.b(this.state.order == null ? "Volver a mi cuenta" : "Volver a mi cuenta · conservar orden", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            }
        }
        return x4.y_2.a;
    }
}
