/*
 * The label of the clear button at the end of a search field (PortalScreenContent kind 2, whose
 * click empties the query): "Borrar".
 */
package app.ui2;

public abstract class TrailingButtonLambdas {
    public static final X.b_2 content = new X.b_2(AccountContent2.CONTENT_18, false, -1531871297);
}
