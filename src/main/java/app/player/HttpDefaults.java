/*
 * Exposes one shared default value, built once when the class loads.
 */
package app.player;

public abstract class HttpDefaults {
    public static final U.a_2 DEFAULT_CONFIG = new U.a_2(-1743923243, ScreenContentLambda2.INSTANCE, false);
}
