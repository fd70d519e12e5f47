/*
 * Holds one U.a_2 per slot singleton, each built once at class load with a fixed int key and
 * false, so every use shares these instances instead of creating new ones.
 */
package app.ui;

public abstract class LambdaCache {
    public static final U.a_2 cancelButtonLabel = new U.a_2(1576139493, ComposeLambdaSlot.TEXT_CANCEL_BUTTON, false);
    public static final U.a_2 preparingPlaybackText = new U.a_2(21911742, ComposeLambdaSlotSimple.PREPARING_PLAYBACK_TEXT, false);
    public static final U.a_2 loadingChaptersContent = new U.a_2(-1027460259, ComposeLambdaSlotSimple.LOADING_CHAPTERS_CONTENT, false);
    public static final U.a_2 closeButtonLabel = new U.a_2(-1664678538, ComposeLambdaSlot.TEXT_CLOSE_BUTTON, false);
    public static final U.a_2 navigationRailContent = new U.a_2(1769339340, ComposeLambdaSlot.NAVIGATION_RAIL_CONTENT, false);
}
