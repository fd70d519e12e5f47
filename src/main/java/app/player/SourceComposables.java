/*
 * Holds eight shared static U.a_2 instances. Each is created once at class load from a fixed
 * integer key, a content object taken from another class, and a false flag.
 */
package app.player;

/**
 * The class is abstract and has only these static fields, so it acts as a holder and is not
 * instantiated directly.
 */
public abstract class SourceComposables {
    public static final U.a_2 cardContentLambda = new U.a_2(355824460, CatalogContent2.addCard, false);
    public static final U.a_2 rowContentLambda = new U.a_2(949480646, CatalogContent2.enterButton, false);
    public static final U.a_2 titleLambda = new U.a_2(140024279, ButtonLabelLambdas.titleContent, false);
    public static final U.a_2 subtitleLambda = new U.a_2(-949480398, ScreenContentLambda2.PIN_PROMPT, false);
    public static final U.a_2 footerLambda = new U.a_2(-2004549270, ButtonLabelLambdas.footerContent, false);
    public static final U.a_2 labelLambda = new U.a_2(816714552, ButtonLabelLambdas.labelContent, false);
    public static final U.a_2 buttonLambda = new U.a_2(1517573149, ButtonLabelLambdas.buttonContent, false);
    public static final U.a_2 iconLambda = new U.a_2(403632527, ScreenContentLambda2.NAME_LABEL, false);
}
