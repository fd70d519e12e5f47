/*
 * Five static U.a_2 values, built once at class initialization, each from a fixed integer, a
 * HEADER, BODY or FOOTER constant of ScreenContentLambda2 or CatalogContent2, and false.
 */
package app.player;

public abstract class TransitionSpecs {

    public static final U.a_2 screenHeader = new U.a_2(1921888339, ScreenContentLambda2.HEADER, false);

    public static final U.a_2 screenBody = new U.a_2(1363904276, ScreenContentLambda2.BODY, false);

    public static final U.a_2 catalogHeader = new U.a_2(-163463379, CatalogContent2.HEADER, false);

    public static final U.a_2 catalogBody = new U.a_2(1695440602, CatalogContent2.BODY, false);

    public static final U.a_2 catalogFooter = new U.a_2(1534380314, CatalogContent2.FOOTER, false);
}
