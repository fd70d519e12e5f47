/*
 * Builds the plan-purchase order screen from a JanPlanPurchaseState, a JanPaymentStatus, flags and
 * callbacks, choosing between two layouts by variant. Variant 0 emits a column with a title, a
 * plan summary, a status or no-charge message, an optional progress row, a notice and an error,
 * then action buttons that depend on whether state.order exists. Any other variant wraps a new
 * instance built with variant 0 in a card, so the card and the column share the same state and
 * callbacks. busy disables every button; create also needs state.canCreate().
 */
package app.ui2;

import app.checkout.CheckoutHelpers;
import app.iptv.JanPaymentOrder;
import app.iptv.JanPaymentStatus;

public final class OrderScreenContent implements K4.e_2 {
    /**
     * Selects the layout in h: 0 draws the column directly, and any other value draws the card
     * wrapper.
     */
    public final int variant;
    public final JanPlanPurchaseState state;
    public final JanPaymentStatus paymentStatus;
    public final boolean detailed;
    public final boolean busy;
    public final K4.a_2 onCreateOrder;
    public final K4.a_2 onContinuePayment;
    public final boolean showExtraAction;
    public final K4.a_2 onExtraAction;
    public final K4.a_2 onCheckStatus;
    public final K4.a_2 onInfoAction;
    public final K4.a_2 onClose;

    /**
     * variant comes last, after all callbacks; the card wrapper passes 0 here to build its inner
     * content.
     */
    public OrderScreenContent(JanPlanPurchaseState state, JanPaymentStatus paymentStatus, boolean detailed, boolean busy,
            K4.a_2 onCreateOrder, K4.a_2 onContinuePayment, boolean showExtraAction, K4.a_2 onExtraAction,
            K4.a_2 onCheckStatus, K4.a_2 onInfoAction, K4.a_2 onClose, int variant) {
        this.variant = variant;
        this.state = state;
        this.paymentStatus = paymentStatus;
        this.detailed = detailed;
        this.busy = busy;
        this.onCreateOrder = onCreateOrder;
        this.onContinuePayment = onContinuePayment;
        this.showExtraAction = showExtraAction;
        this.onExtraAction = onExtraAction;
        this.onCheckStatus = onCheckStatus;
        this.onInfoAction = onInfoAction;
        this.onClose = onClose;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        x4.y_2 unit = x4.y_2.a;
        b0.n_2 modifierCompanion = b0.n_2.a;
        switch (variant) {
            case 0:
                {
                    P.p_2 composerImpl = (P.p_2) composer;
                    // When the low two bits of changed equal 2 and composerImpl.B() is true, Q()
                    // is called and nothing below is emitted; every other combination redraws the
                    // whole column.
                    if ((((Number) changed).intValue() & 3) == 2 && composerImpl.B()) {
                        composerImpl.Q();
                    } else {
                        // Scrollable column holding the order summary and actions
                        b0.q_2 columnModifier = androidx.compose.foundation.layout.a_2.h(q4.e_2.x(androidx.compose.foundation.layout.c_2.i(modifierCompanion,
                                0.0F, 640, 1), q4.e_2.v(composerImpl)), 24);
                        z.c_2 arrangement = z.j_2.a;
                        z.u_2 columnPolicy = z.s_2.a(new z.g(14), b0.b_2.x, composerImpl, 6);
                        int compositeKey = composerImpl.P_3;
                        P.i0_2 localMap = composerImpl.m();
                        b0.q_2 materializedModifier = b0.a_2.d(composerImpl, columnModifier);
                        A0.i nodeFactory = A0.j_2.b;
                        // a0() opens the column node that the final p(true) closes; everything
                        // emitted up to that line becomes its child, so no branch may return
                        // before reaching it.
                        composerImpl.a0();
                        if (composerImpl.O) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.j0();
                        }
                        A0.h_2 setMeasurePolicy = A0.j_2.f;
                        P.d_2.c0(setMeasurePolicy, composerImpl, columnPolicy);
                        A0.h_2 setLocalMap = A0.j_2.e;
                        P.d_2.c0(setLocalMap, composerImpl, localMap);
                        A0.h_2 setKeyHash = A0.j_2.g;
                        // The key hash is written only when composerImpl.O holds or L() differs
                        // from compositeKey, so an unchanged key is not written again.
                        if (composerImpl.O || !L4.k_2.a(composerImpl.L(), compositeKey)) {
                            t2.E_2.o(compositeKey, composerImpl, compositeKey, setKeyHash);
                        }
                        A0.h_2 setModifier = A0.j_2.d;
                        P.d_2.c0(setModifier, composerImpl, materializedModifier);
                        JanPlanPurchaseState state = this.state;
                        JanPaymentOrder order = state.order;
                        // The title depends only on whether an order exists: null gives the plan
                        // heading, non-null the created-order heading.
                        M.S1_2.b(order == null ? "Tu plan JAN" : "Orden creada", null, 0L, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, ((M.X1_2) composerImpl.k(M.Y1_2.a)).f, composerImpl, 0, 0, 65534);
                        // The summary's content comes from PlanActionContent with selector 0;
                        // selectors 1 to 3 below feed the create, continue and close button labels
                        // from the same state.
                        M.t1_2.j(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F), null, null, null, null,
                                X.g.b(-1181383431, new PlanActionContent(state, 0), composerImpl), composerImpl, 196614);
                        JanPaymentStatus paymentStatus = this.paymentStatus;
                        // Without an order, a fixed notice says creating the order charges
                        // nothing; with one, CheckoutHelpers.orderStatusMessage builds the text
                        // from the order, paymentStatus and detailed. Each branch opens and closes
                        // its own group through W and p(false).
                        if (order == null) {
                            composerImpl.W(-399639290);
                            M.S1_2.b("Crear la orden no realiza ning\u00fan cobro. Despu\u00e9s podr\u00e1s continuar a Wompi para revisar y pagar.",
                                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                                    6, 0, 131070);
                            composerImpl.p(false);
                        } else {
                            composerImpl.W(-399635364);
                            M.S1_2.b(CheckoutHelpers.orderStatusMessage(order, paymentStatus, this.detailed), null, 0L, 0L,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070);
                            composerImpl.p(false);
                        }
                        // This group wraps the optional progress row and is closed by the p(false)
                        // after it, so the group is emitted even when isWorking() is false.
                        composerImpl.W(-399632652);
                        if (state.isWorking()) {
                            // Progress row while the order is being created or the payment prepared
                            z.f0_2 rowPolicy = z.e0_2.b(new z.g(12), b0.b_2.u, composerImpl, 6);
                            int rowKey = composerImpl.P_3;
                            P.i0_2 rowLocalMap = composerImpl.m();
                            b0.q_2 rowModifier = b0.a_2.d(composerImpl, modifierCompanion);
                            // The row reuses nodeFactory and the setter handles captured for the
                            // column; it opens with a0() here and closes with p(true) after its
                            // label.
                            composerImpl.a0();
                            if (composerImpl.O) {
                                composerImpl.l(nodeFactory);
                            } else {
                                composerImpl.j0();
                            }
                            P.d_2.c0(setMeasurePolicy, composerImpl, rowPolicy);
                            P.d_2.c0(setLocalMap, composerImpl, rowLocalMap);
                            if (composerImpl.O || !L4.k_2.a(composerImpl.L(), rowKey)) {
                                t2.E_2.o(rowKey, composerImpl, rowKey, setKeyHash);
                            }
                            P.d_2.c0(setModifier, composerImpl, rowModifier);
                            M.o1_2.a(2, 0, 390, 26, 0L, 0L, composerImpl, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 22));
                            PlanPurchaseStep creating = PlanPurchaseStep.CREATING;
                            // Step CREATING shows the creating-order text, and any other working
                            // step shows the preparing-payment text.
                            M.S1_2.b(state.step == creating ? "Creando tu orden\u2026" : "Preparando el pago seguro\u2026", null, 0L,
                                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0,
                                    131070);
                            composerImpl.p(true);
                        }
                        composerImpl.p(false);
                        composerImpl.W(-399621897);
                        // notice and error each sit in their own W/p(false) group and are emitted
                        // only when non-null; error gets the a value read through
                        // composerImpl.k(M.g0_2.a) as its third argument.
                        String notice = state.message;
                        if (notice != null) {
                            M.t1_2.d(null, null, M.t1_2.l(((M.e0_2) composerImpl.k(M.g0_2.a)).y, composerImpl, 0), null, null,
                                    X.g.b(479072597, new ButtonLabelContent(notice, 7), composerImpl), composerImpl, 196608, 27);
                        }
                        composerImpl.p(false);
                        composerImpl.W(-399613189);
                        String error = state.error;
                        if (error != null) {
                            M.S1_2.b(error, null, ((M.e0_2) composerImpl.k(M.g0_2.a)).a, 0L, null, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131066);
                        }
                        composerImpl.p(false);
                        boolean busy = this.busy;
                        // With no order the only action before Close is the create button; once an
                        // order exists, the continue, extra, status and support buttons take its
                        // place.
                        if (order == null) {
                            composerImpl.W(496999919);
                            // For example busy=false with canCreate()=true enables the button,
                            // while busy=true disables it whatever the state says.
                            boolean createEnabled = !busy && state.canCreate();
                            b0.q_2 createModifier = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F);
                            X.b_2 createLabel = X.g.b(1005320776, new PlanActionContent(state, 1), composerImpl);
                            M.t1_2.b(onCreateOrder, createModifier, createEnabled, null, null, null, null, null, null,
                                    createLabel, composerImpl, 805306416, 504);
                            composerImpl.p(false);
                        } else {
                            composerImpl.W(497299658);
                            // canContinue is computed once and gates both the continue button and
                            // the extra action, so when it is false neither appears even if
                            // showExtraAction is true.
                            boolean canContinue = CheckoutHelpers.canResumePayment(order, paymentStatus);
                            // This nested group surrounds only the continue button and is closed
                            // right after it, before the extra-action group opens.
                            composerImpl.W(-399597319);
                            if (canContinue) {
                                b0.q_2 continueModifier = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F);
                                X.b_2 continueLabel = X.g.b(1242792940, new PlanActionContent(state, 2), composerImpl);
                                M.t1_2.b(onContinuePayment, continueModifier, !busy, null, null, null, null, null, null,
                                        continueLabel, composerImpl, 805306416, 504);
                            }
                            composerImpl.p(false);
                            composerImpl.W(-399588733);
                            if (canContinue && this.showExtraAction) {
                                b0.q_2 extraModifier = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F);
                                X.b_2 extraLabel = ComposableSingletons2.lambda0;
                                M.t1_2.h(onExtraAction, extraModifier, !busy, null, null, null, null, null, null, extraLabel,
                                        composerImpl, 805306416, 504);
                            }
                            composerImpl.p(false);
                            // The status-check button always appears while an order exists, and
                            // shares this enabled flag with the support button shown when
                            // state.showSupport is true.
                            boolean enabled = !busy;
                            b0.q_2 statusModifier = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F);
                            X.b_2 statusLabel = ComposableSingletons2.lambda1;
                            M.t1_2.h(onCheckStatus, statusModifier, enabled, null, null, null, null, null, null, statusLabel,
                                    composerImpl, 805306416, 504);
                            if (state.showSupport) {
                                b0.q_2 infoModifier = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F);
                                X.b_2 infoLabel = ComposableSingletons2.lambda2;
                                M.t1_2.h(this.onInfoAction, infoModifier, enabled, null, null, null, null, null, null, infoLabel,
                                        composerImpl, 805306416, 504);
                            }
                            composerImpl.p(false);
                        }
                        // Close is emitted after either order branch has closed its groups, and is
                        // disabled while busy.
                        b0.q_2 closeModifier = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F);
                        X.b_2 closeLabel = X.g.b(1797226242, new PlanActionContent(state, 3), composerImpl);
                        M.t1_2.k(this.onClose, closeModifier, !busy, null, null, null, null, null, null, closeLabel,
                                composerImpl, 805306416, 504);
                        // Closes the column node opened by the first a0(); every W group is
                        // already closed at this point.
                        composerImpl.p(true);
                    }
                    return unit;
                }
            default:
                {
                    P.p_2 composerImpl = (P.p_2) composer;
                    // Same skip test as variant 0: low bits equal to 2 with B() true calls Q() and
                    // emits no card.
                    if ((3 & ((Number) changed).intValue()) == 2 && composerImpl.B()) {
                        composerImpl.Q();
                    } else {
                        b0.q_2 cardModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.s(androidx.compose.foundation.layout.a_2.h(modifierCompanion,
                                20), 0.0F, 560, 1), 1.0F);
                        // The card's shape is read from the e field of the value
                        // composerImpl.k(M.G1_2.a) returns.
                        F.d_2 shape = ((M.F1_2) composerImpl.k(M.G1_2.a)).e;
                        JanPlanPurchaseState state = this.state;
                        K4.a_2 onInfoAction = this.onInfoAction;
                        K4.a_2 onClose = this.onClose;
                        // The card's content is a new OrderScreenContent with identical state,
                        // flags and callbacks but variant 0, so the card always renders the column
                        // layout; a non-zero variant there would make each card build another card
                        // inside itself without end.
                        M.L1_2.a(cardModifier, shape, 0L, 0L, 6, 0.0F, null,
                                X.g.b(1918049679, new OrderScreenContent(state, paymentStatus, this.detailed, this.busy,
                                        onCreateOrder, onContinuePayment, this.showExtraAction, onExtraAction, onCheckStatus,
                                        onInfoAction, onClose, 0), composerImpl), composerImpl,
                                12607494, 108);
                    }
                    return unit;
                }
        }
    }
}
