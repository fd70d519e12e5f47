/*
 * Content callback that draws UiComponents.OrderSummaryCard for one PaymentOrder. It reads the
 * payment status and subscription from their state holders and works out whether the subscription
 * counts as active. It also builds two Function0 actions, a PlayerContinuation and a
 * RefreshAction. The composer keeps each action and rebuilds it only when its checked inputs
 * change. The first invoke argument is not read.
 */
package app.ui2;

import app.checkout.UiComponents;

import app.iptv.JanPaymentOrder;
import app.iptv.JanPaymentStatus;
import app.iptv.Repository;
import app.iptv.JanSubscription;

import app.ui.PlayerContinuation;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SearchItemComposable implements Function3 {
    public final JanPaymentOrder params;
    public final boolean repository;
    public final P.Y_2 scope;
    public final Map name;
    public final Repository annotations;
    public final b5.c_2 category;
    public final P.Y_2 analysis;
    public final P.Y_2 subscriptionState;
    public final P.Y_2 errorState;
    public final P.Y_2 resultState;
    public final P.Y_2 itemsState;

    public SearchItemComposable(JanPaymentOrder order, boolean value, P.Y_2 scope, Map name, Repository annotations, b5.c_2 category, P.Y_2 status, P.Y_2 subscription, P.Y_2 errors, P.Y_2 collector, P.Y_2 delegate) {
        this.params = order;
        this.repository = value;
        this.scope = scope;
        this.name = name;
        this.annotations = annotations;
        this.category = category;
        this.analysis = status;
        this.subscriptionState = subscription;
        this.errorState = errors;
        this.resultState = collector;
        this.itemsState = delegate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        P.p_2 composer = (P.p_2) obj2;
        int i5 = ((Number) obj3).intValue();
        // Mask 17 keeps bits 0 and 4; only when the result is exactly 16 and composer.B() is true
        // does composer.Q() replace the card. Example: 16 or 18 may take that path, 17 never does.
        if ((i5 & 17) != 16 || !composer.B()) {
            JanPaymentStatus status = (JanPaymentStatus) this.analysis.getValue();
            P.U0_2 function1 = this.subscriptionState;
            JanSubscription value = (JanSubscription) function1.getValue();
            JanSubscription value2;
            // A null subscription, or any accessType other than paid, leaves active false.
            boolean active;
            // Only an active paid subscription counts.
            if (Intrinsics.areEqual(value != null ? value.accessType : null, "paid")
                    && (value2 = (JanSubscription) function1.getValue()) != null && value2.active) {
                active = true;
            } else {
                active = false;
            }
            composer.W(-905971177);
            P.Y_2 state = this.scope;
            // The checks are joined with | rather than ||, so every composer.f and composer.h call
            // runs on each invocation.
            boolean changed = composer.f(state) | composer.h(this.name);
            JanPaymentOrder order = this.params;
            boolean changedAuto = changed | composer.f(order);
            Object intValueAccumulate = composer.L();
            P.S_2 composerCompanion = P.l_2.a;
            P.Y_2 stateFileKey = this.errorState;
            // The stored action is replaced through composer.g0 when order, name or scope changed,
            // or when composer.L() returned the P.l_2.a marker. errorState and resultState are
            // captured but not checked.
            if (changedAuto || intValueAccumulate == composerCompanion) {
                intValueAccumulate = new PlayerContinuation(order, this.name, stateFileKey, this.resultState, this.scope, 5);
                composer.g0(intValueAccumulate);
            }
            Function0 clock = (Function0) intValueAccumulate;
            composer.p(false);
            composer.W(-905969869);
            Repository repository = this.annotations;
            boolean changedAuto2 = composer.h(repository);
            b5.c_2 scope = this.category;
            boolean repository2 = changedAuto2 | composer.h(scope);
            boolean changed2 = composer.f(state) | repository2;
            Object value3 = composer.L();
            // This check covers repository, category and scope; errorState, resultState and
            // itemsState are not checked, so a change in one of them alone does not rebuild the
            // action.
            if (changed2 || value3 == composerCompanion) {
                value3 = new RefreshAction(repository, scope, stateFileKey, this.resultState, this.itemsState, this.scope, 3);
                composer.g0(value3);
            }
            Function0 clock2 = (Function0) value3;
            composer.p(false);
            // active goes third and the boolean field repository fourth.
            UiComponents.OrderSummaryCard(order, status, active, this.repository, clock, clock2, composer.real(), 0);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
