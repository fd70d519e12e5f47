/*
 * Holds one static U.a_2 built once from ScreenContentLambda2.LAMBDA_1.
 */
package app.player;

public abstract class ComposeCache {

    public static final U.a_2 lambda1 = new U.a_2(-579005977, ScreenContentLambda2.LAMBDA_1, false);
}
