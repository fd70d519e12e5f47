/*
 * Holds thirteen shared U.a_2 instances. Each pairs a fixed integer with one constant from
 * ExploreContent or ScreenContentLambda2 and the flag false. They are created once, when the class
 * initializes, so every reader gets the same objects.
 */
package app.player;

/**
 * Abstract with only static fields, so it cannot be instantiated directly; reading any field
 * initializes all thirteen.
 */
public abstract class ComposableLambdas {

    public static final U.a_2 lambda1 = new U.a_2(-158396497, ExploreContent.SEARCH_CARD, false);

    public static final U.a_2 lambda2 = new U.a_2(-720131130, ExploreContent.SEE_SERIES_BUTTON, false);

    public static final U.a_2 lambda3 = new U.a_2(904430040, ScreenContentLambda2.FAVORITES_LABEL, false);

    public static final U.a_2 lambda4 = new U.a_2(-1268408383, ScreenContentLambda2.NEW_ONLINE_LABEL, false);

    public static final U.a_2 lambda5 = new U.a_2(-2069475744, ScreenContentLambda2.CLASSICS_ONLINE_LABEL, false);

    public static final U.a_2 lambda6 = new U.a_2(1424424191, ScreenContentLambda2.NOVELAS_BY_YEAR_LABEL, false);

    public static final U.a_2 lambda7 = new U.a_2(-1736353526, ExploreContent.TU_CANCHA_CARD, false);

    public static final U.a_2 lambda8 = new U.a_2(869336025, ExploreContent.PREPARING_DISCOVERIES_ITEM, false);

    public static final U.a_2 lambda9 = new U.a_2(-323692902, ExploreContent.EXPLORE_BUTTON, false);

    public static final U.a_2 lambda10 = new U.a_2(-524763876, ExploreContent.SEARCH_BUTTON, false);

    public static final U.a_2 lambda11 = new U.a_2(-1496159521, ExploreContent.EXPLORE_BUTTON_WITH_ICON, false);

    public static final U.a_2 lambda12 = new U.a_2(2078596321, ExploreContent.SEARCH_BUTTON_WITH_ICON, false);

    public static final U.a_2 lambda13 = new U.a_2(-181966794, ExploreContent.EXTRA_CONTENT, false);
}
