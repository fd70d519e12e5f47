/*
 * Holds one shared U.a_2, built once at class load around the ScreenContentLambda2 singleton.
 */
package app.player;

public abstract class ComposableSingletons3 {
    public static final U.a_2 screenContent;

    static {
        ScreenContentLambda2 content = ScreenContentLambda2.INSTANCE;
        screenContent = new U.a_2(1948254229, content, false);
    }
}
