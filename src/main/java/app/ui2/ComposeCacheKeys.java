/*
 * Holds twelve shared X.b_2 wrappers, each pairing a body from ComposableBodies,
 * ComposableContents or ComposableSections with false and its own fixed int. All of them are built
 * once by the static initializer when the class is first used, so every reader gets the same
 * instances.
 */
package app.ui2;

/**
 * Being abstract, the class cannot be instantiated directly, and all of its members are static.
 */
public abstract class ComposeCacheKeys {

    public static final X.b_2 lambda1;
    public static final X.b_2 lambda2;
    public static final X.b_2 lambda3;
    public static final X.b_2 lambda4;
    public static final X.b_2 lambda5;
    public static final X.b_2 lambda6;
    public static final X.b_2 lambda7;
    public static final X.b_2 lambda8;
    public static final X.b_2 lambda9;
    public static final X.b_2 lambda10;
    public static final X.b_2 lambda11;
    public static final X.b_2 lambda12;

    static {
        // Reading a holder's static field first initializes that holder class, so each body exists
        // before it is wrapped. Each body is paired with exactly one int here.
        ComposableBodies lambda1Body = ComposableBodies.lambda1Body;
        lambda1 = new X.b_2(lambda1Body, false, 1257373528);
        ComposableContents lambda2Body = ComposableContents.lambda2Body;
        lambda2 = new X.b_2(lambda2Body, false, 492194681);
        ComposableContents lambda3Body = ComposableContents.lambda3Body;
        lambda3 = new X.b_2(lambda3Body, false, -557177320);
        ComposableBodies lambda4Body = ComposableBodies.lambda4Body;
        lambda4 = new X.b_2(lambda4Body, false, -1137231777);
        ComposableBodies lambda5Body = ComposableBodies.lambda5Body;
        lambda5 = new X.b_2(lambda5Body, false, -1169690545);
        ComposableBodies lambda6Body = ComposableBodies.lambda6Body;
        lambda6 = new X.b_2(lambda6Body, false, -323449631);
        ComposableContents lambda7Body = ComposableContents.lambda7Body;
        lambda7 = new X.b_2(lambda7Body, false, -149466558);

        // lambda8 is the only wrapper whose body comes from ComposableSections.
        ComposableSections lambda8Body = ComposableSections.lambda8Body;
        lambda8 = new X.b_2(lambda8Body, false, 2066900769);
        ComposableContents lambda9Body = ComposableContents.lambda9Body;
        lambda9 = new X.b_2(lambda9Body, false, -2054083454);
        ComposableBodies lambda10Body = ComposableBodies.lambda10Body;
        lambda10 = new X.b_2(lambda10Body, false, -1864490965);
        ComposableBodies lambda11Body = ComposableBodies.lambda11Body;
        lambda11 = new X.b_2(lambda11Body, false, -248066116);
        ComposableBodies lambda12Body = ComposableBodies.lambda12Body;
        lambda12 = new X.b_2(lambda12Body, false, -769077275);
    }

    // The button labels PortalScreenContent reads: "Cerrar" closes the live options dialog
    // (kind 8) and "Limpiar" empties a text (kind 9).
    public static final X.b_2 LABEL_KEY = new X.b_2(AccountScreenSlots2.CLOSE_ALT_LABEL, false, 1619452273);
    public static final X.b_2 ELEVATION_KEY = new X.b_2(AccountScreenSlots2.CLEAR_LABEL, false, -890412086);
}
