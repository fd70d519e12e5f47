/*
 * Holds four X.b_2 wrappers created once at class initialization, pairing each slot from
 * ComposableSlots or PlaybackLoadingContent with its own fixed integer and false.
 */
package app.ui;

public abstract class ComposableSingletons {
    public static final X.b_2 lambda_cancel;
    public static final X.b_2 lambda_playback;
    public static final X.b_2 lambda_close;
    public static final X.b_2 lambda_rail;

    static {
        lambda_cancel = new X.b_2(ComposableSlots.cancelButtonSlot, false, 405457436);
        lambda_playback = new X.b_2(PlaybackLoadingContent.INSTANCE, false, 1441207733);
        lambda_close = new X.b_2(ComposableSlots.closeButtonSlot, false, -1664678538);
        lambda_rail = new X.b_2(ComposableSlots.railLabelSlot, false, 1769339340);
    }
}
