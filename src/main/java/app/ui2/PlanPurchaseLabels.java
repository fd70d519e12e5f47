/*
 * The texts of the order screen (OrderScreenContent) as composable slots, picked by selector: 0 the
 * plan summary inside its card, 1 to 3 the create, continue and close button labels, 4 the notice
 * inside its card, and 5 to 7 the copy-link, check-payment and review-replacement labels that
 * PlanPurchaseSingletons keeps. Every slot is a three-argument body (receiver scope, composer,
 * flags) that skips as the other slot classes do.
 */
package app.ui2;

import app.checkout.CheckoutHelpers;
import app.iptv.JanPaymentOrder;

public final class PlanPurchaseLabels implements K4.f_2 {
    public final JanPlanPurchaseState state;
    public final int selector;

    public PlanPurchaseLabels(JanPlanPurchaseState state, int selector) {
        this.state = state;
        this.selector = selector;
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object changedArg) {
        P.p_2 composer = (P.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.B()) {
            composer.Q();
            return x4.y_2.a;
        }
        switch (selector) {
            case 0: {
                JanPaymentOrder order = state.order;
                b0.q_2 padded = androidx.compose.foundation.layout.a_2.h(b0.n_2.a, 16);
                if (order != null) {
                    text(order.planName + " \u00b7 " + CheckoutHelpers.formatAmount(order.amountCents, order.currency), padded, composer);
                }
                text("Pago mensual, sin renovaci\u00f3n autom\u00e1tica.", padded, composer);
                break;
            }
            case 1:
                text("Crear orden", null, composer);
                break;
            case 2:
                text("Continuar al pago", null, composer);
                break;
            case 3:
                text("Cerrar", null, composer);
                break;
            case 4:
                text(state.notice, androidx.compose.foundation.layout.a_2.h(b0.n_2.a, 16), composer);
                break;
            case 5:
                text("Copiar enlace", null, composer);
                break;
            case 6:
                text("Comprobar pago", null, composer);
                break;
            default:
                text("Revisar reemplazo", null, composer);
                break;
        }
        return x4.y_2.a;
    }

    private static void text(String text, b0.q_2 modifier, P.p_2 composer) {
        M.S1_2.b(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                modifier == null ? 131070 : 131068);
    }
}
