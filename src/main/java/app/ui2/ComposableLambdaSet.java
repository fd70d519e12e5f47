/*
 * Holds seven shared static X.b_2 values, built once at class load, each from one
 * AccountScreenSlots2 or StringLabelLambda constant, the flag false and a fixed int.
 */
package app.ui2;

public abstract class ComposableLambdaSet {
    public static final X.b_2 buttonContent;
    public static final X.b_2 emptyContent;
    public static final X.b_2 iconContent;
    public static final X.b_2 listContent;
    public static final X.b_2 separatorContent;
    public static final X.b_2 subtitleContent;
    public static final X.b_2 titleContent;

    static {
        // The constant each field wraps differs from what its name suggests: titleContent holds
        // closeButton, subtitleContent countriesLabel, iconContent searchCountryLabel,
        // buttonContent searchLabel, listContent noCountryFoundItem, separatorContent
        // signalsButton and emptyContent chooseSignalButton.
        AccountScreenSlots2 accountScreenSlots2 = AccountScreenSlots2.CLOSE_LABEL;
        titleContent = new X.b_2(accountScreenSlots2, false, 1820742615);
        StringLabelLambda stringLabelLambda = StringLabelLambda.countriesLabel;
        subtitleContent = new X.b_2(stringLabelLambda, false, 138023856);
        StringLabelLambda stringLabelLambda2 = StringLabelLambda.searchCountryLabel;
        iconContent = new X.b_2(stringLabelLambda2, false, 1577114176);
        StringLabelLambda stringLabelLambda3 = StringLabelLambda.searchLabel;
        buttonContent = new X.b_2(stringLabelLambda3, false, -2069625663);
        AccountScreenSlots2 accountScreenSlots22 = AccountScreenSlots2.COUNTRY_NOT_FOUND_ITEM;
        listContent = new X.b_2(accountScreenSlots22, false, 856438346);
        AccountScreenSlots2 accountScreenSlots23 = AccountScreenSlots2.SOURCES_LABEL;
        separatorContent = new X.b_2(accountScreenSlots23, false, -1219250135);
        AccountScreenSlots2 accountScreenSlots24 = AccountScreenSlots2.CHOOSE_SOURCE_LABEL;
        emptyContent = new X.b_2(accountScreenSlots24, false, 295580411);
    }
}
