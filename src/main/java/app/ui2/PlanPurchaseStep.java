/*
 * The steps of a plan purchase: nothing started, the order being created, the order created, and
 * the secure payment being prepared for it.
 */
package app.ui2;

public enum PlanPurchaseStep {
    IDLE,
    CREATING,
    ORDER_CREATED,
    PREPARING_CHECKOUT
}
