/*
 * Holds static composable-lambda singletons built once when the class initializes. Each one wraps
 * a slot from AccountScreenSlots2, or from StringLabelLambda for placeholderContent, with the flag
 * false and its own fixed key.
 */
package app.ui2;

import app.composable.ComposableLambda;

public abstract class ComposableLambdas2{
public static final ComposableLambda headerContent;
    public static final ComposableLambda emptyContent;
    public static final ComposableLambda listContent;
    public static final ComposableLambda footerContent;
    public static final ComposableLambda placeholderContent;

    static {
        // The local is reassigned for each slot, and each field captures the value current at its
        // own assignment.
        AccountScreenSlots2 c2 = AccountScreenSlots2.SEARCH_CARD_CONTENT;

        headerContent = new ComposableLambda(c2, false, -1610452094);

        c2 = AccountScreenSlots2.LOADING_CATALOG_ITEM;

        emptyContent = new ComposableLambda(c2, false, 648479083);

        c2 = AccountScreenSlots2.LIVE_TV_CARD_CONTENT;

        listContent = new ComposableLambda(c2, false, 579200772);
        c2 = AccountScreenSlots2.SEE_ALL_LABEL;

        footerContent = new ComposableLambda(c2, false, -1701996730);
        StringLabelLambda v3 = StringLabelLambda.infoIconLabel;

        placeholderContent = new ComposableLambda(v3, false, -44816381);
    }
}
