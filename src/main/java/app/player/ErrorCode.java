/*
 * Builds three static U.a_2 values once when the class loads, each from a different ExploreContent
 * constant with its own fixed integer key and false.
 */
package app.player;

public abstract class ErrorCode {

    public static final U.a_2 lambda1;

    public static final U.a_2 lambda2;
    public static final U.a_2 lambda3;

    static {
        ExploreContent content1 = ExploreContent.LAMBDA_1;
        lambda1 = new U.a_2(1643845257, content1, false);
        ExploreContent content2 = ExploreContent.LAMBDA_2;
        lambda2 = new U.a_2(-1431468869, content2, false);
        ExploreContent content3 = ExploreContent.LAMBDA_3;
        lambda3 = new U.a_2(-1247024668, content3, false);
    }
}
