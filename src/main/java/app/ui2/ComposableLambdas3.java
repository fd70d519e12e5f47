/*
 * The label of the clear button in the catalog search field (PortalScreenContent kind 6, whose
 * click empties the query): "Borrar".
 */
package app.ui2;

public abstract class ComposableLambdas3 {
    public static final X.b_2 emptyContent = new X.b_2(AccountContent2.CONTENT_21, false, 1902447710);
}
