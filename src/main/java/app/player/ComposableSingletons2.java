/*
 * Holds one shared composable lambda, built once at class initialization around
 * ScreenContentLambda2.INSTANCE.
 */
package app.player;

public abstract class ComposableSingletons2 {
    public static final U.a_2 cardLambda;

    static {
        ScreenContentLambda2 content = ScreenContentLambda2.INSTANCE;
        cardLambda = new U.a_2(-2109504555, content, false);
    }
}
