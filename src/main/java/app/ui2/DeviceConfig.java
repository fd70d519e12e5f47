/*
 * Holds four shared static X.b_2 values, each built once when the class loads from an
 * AccountScreenSlots2 or StringLabelLambda constant, the flag false and a fixed int.
 */
package app.ui2;

public abstract class DeviceConfig {
    public static final X.b_2 deleteButtonContent;
    public static final X.b_2 onlineLinkButtonContent;
    public static final X.b_2 retryButtonContent;
    public static final X.b_2 searchFieldLabelContent;

    static {
        // Each field pairs one constant with its own fixed int; searchFieldLabelContent is the
        // only one taken from StringLabelLambda rather than AccountScreenSlots2.
        AccountScreenSlots2 accountScreenSlots2 = AccountScreenSlots2.ONLINE_LABEL;
        onlineLinkButtonContent = new X.b_2(accountScreenSlots2, false, -872201708);
        StringLabelLambda stringLabelLambda = StringLabelLambda.searchFieldLabel;
        searchFieldLabelContent = new X.b_2(stringLabelLambda, false, 84830845);
        AccountScreenSlots2 accountScreenSlots22 = AccountScreenSlots2.DELETE_LABEL;
        deleteButtonContent = new X.b_2(accountScreenSlots22, false, -583252714);
        AccountScreenSlots2 accountScreenSlots23 = AccountScreenSlots2.RETRY_LOAD_LABEL;
        retryButtonContent = new X.b_2(accountScreenSlots23, false, 1745683022);
    }
}
