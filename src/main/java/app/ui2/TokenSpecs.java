/*
 * Holds eleven shared X.b_2 constants, each built once from an AccountContent2 entry or
 * StringLabelLambda.inviteCodeLabel, the flag false and a fixed integer, so every reader gets the
 * same instance. The class is abstract and has only static fields, so it serves as a holder rather
 * than a type to create.
 */
package app.ui2;

public abstract class TokenSpecs {
    public static final X.b_2 elevationSpec;
    public static final X.b_2 typographySpec;
    public static final X.b_2 shapeLargeSpec = new X.b_2(AccountContent2.CONTENT_3, false, 1211156618);
    public static final X.b_2 shapeMediumSpec = new X.b_2(AccountContent2.CONTENT_2, false, 1558221377);
    public static final X.b_2 shapeSmallSpec = new X.b_2(AccountContent2.CONTENT_1, false, -2018319134);
    public static final X.b_2 tertiarySpec = new X.b_2(AccountContent2.CONTENT_8, false, 470632638);
    public static final X.b_2 secondarySpec = new X.b_2(AccountContent2.CONTENT_7, false, -863792541);
    public static final X.b_2 primarySpec = new X.b_2(AccountContent2.CONTENT_6, false, 1684355407);
    public static final X.b_2 errorSpec = new X.b_2(AccountContent2.CONTENT_9, false, -1785800539);
    public static final X.b_2 onSurfaceSpec = new X.b_2(AccountContent2.CONTENT_11, false, -235963968);
    public static final X.b_2 surfaceSpec = new X.b_2(AccountContent2.CONTENT_0, false, -426525421);
    public static final X.b_2 outlineSpec = new X.b_2(StringLabelLambda.inviteCodeLabel, false, -615917476);
    public static final X.b_2 backgroundSpec = new X.b_2(AccountContent2.CONTENT_10, false, 1519031591);

    static {
        // typographySpec and elevationSpec are set in the static block. Java runs field
        // initializers and this block in text order, so all the inline constants above already
        // exist when these two are assigned.
        X.b_2 composableLambdaInstance = new X.b_2(AccountContent2.CONTENT_4, false, 1058421393);
        typographySpec = composableLambdaInstance;
        elevationSpec = new X.b_2(AccountContent2.CONTENT_5, false, 1345782814);
    }
}
