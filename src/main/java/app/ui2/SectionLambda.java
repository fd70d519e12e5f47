/*
 * Recomposes the checkout bottom sheet by calling UiComponents.CheckoutBottomSheet again with
 * every argument captured at construction, along with the composer that invoke receives. The two
 * stored flag words are passed through P.d_2.f0 before the call, and the first word has bit 1 set
 * first. Each invocation therefore redraws the sheet with the same state, callbacks and visibility
 * flags it was first given.
 */
package app.ui2;

import app.checkout.UiComponents;
import app.iptv.JanPaymentStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SectionLambda implements Function2 {
    public final PaymentState paymentState;
    public final boolean busy;
    public final JanPaymentStatus paymentStatus;
    public final boolean visible;
    public final boolean interactive;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function0 onRetry;
    public final Function0 onRefresh;
    public final Function0 onOpen;
    public final Function0 onDismiss;
    /**
     * These are the two flag words forwarded to the sheet; changed1 is passed on without OR-ing in
     * bit 1.
     */
    public final int changed;
    public final int changed1;

    public SectionLambda(PaymentState paymentState, boolean busy, JanPaymentStatus janPaymentStatus, boolean visible, boolean interactive, Function0 onConfirm, Function0 onCancel, Function0 onRetry, Function0 onRefresh, Function0 onOpen, Function0 onDismiss, int changed, int changed1) {
        this.paymentState = paymentState;
        this.busy = busy;
        this.paymentStatus = janPaymentStatus;
        this.visible = visible;
        this.interactive = interactive;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onRefresh = onRefresh;
        this.onOpen = onOpen;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        P.p_2 composer = (P.p_2) obj;
        ((Integer) obj2).intValue();
        int changed = this.changed;
        int updateChangedFlags = P.d_2.f0(changed | 1);
        int updateChangedFlags2 = P.d_2.f0(this.changed1);
        UiComponents.CheckoutBottomSheet(this.paymentState, this.busy, this.paymentStatus, this.visible, this.interactive, this.onConfirm, this.onCancel, this.onRetry, this.onRefresh, this.onOpen, this.onDismiss, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
