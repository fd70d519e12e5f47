// Stand-in for an R8-merged Kotlin object under the made-up name app.ui2.PlayerDefaults: the video renderer only
// reads its instance, which starts the class.
package app.ui2;

public final class PlayerDefaults {
    public static final PlayerDefaults INSTANCE = new PlayerDefaults();

    private PlayerDefaults() {
    }
}
