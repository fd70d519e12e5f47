/*
 * The label of the button that acknowledges a notice and clears its flag (PortalScreenContent
 * kind 4): "Entendido".
 */
package app.ui2;

public abstract class ActionButtonLambdas {
    public static final X.b_2 content = new X.b_2(AccountContent2.CONTENT_26, false, -1046185573);
}
