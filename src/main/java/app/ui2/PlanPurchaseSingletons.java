/*
 * The order screen's fixed button labels (OrderScreenContent), kept once as composable lambdas:
 * copy the payment link, check the payment, review a replacement order.
 */
package app.ui2;

public final class PlanPurchaseSingletons {
    public static final X.b_2 extraActionLabel = new X.b_2(new PlanPurchaseLabels(null, 5), false, -1420119213);
    public static final X.b_2 checkStatusLabel = new X.b_2(new PlanPurchaseLabels(null, 6), false, 1593311106);
    public static final X.b_2 infoActionLabel = new X.b_2(new PlanPurchaseLabels(null, 7), false, -1058713347);

    private PlanPurchaseSingletons() {
    }
}
