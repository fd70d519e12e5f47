/*
 * Holds every argument of one TrackSettingsSheet call so that h can replay the call with a fresh
 * composer; the incoming change value is unboxed but otherwise ignored.
 */
package app.ui2;

public final class PlayerPanelLambda implements K4.e_2 {
    public final S1.b0_2 colorScheme;
    public final K4.a_2 content;
    public final S1.Z_2 typography;
    public final app.iptv.AudioPreference modifier;
    public final float elevation;
    public final K4.a_2 onClick;
    public final K4.a_2 onLongClick;
    public final K4.a_2 onFocus;
    public final K4.c_2 onDismiss;
    public final K4.c_2 onSwipe;
    public final K4.a_2 trailing;
    public final int flags;
    public final int changed;

    /**
     * Parameter order matches the TrackSettingsSheet call: onSwipe, trailing, onDismiss, then
     * changed before flags; keep both in step when editing.
     */
    public PlayerPanelLambda(S1.b0_2 colorScheme, S1.Z_2 typography, app.iptv.AudioPreference modifier, float elevation, K4.a_2 content, K4.a_2 onClick, K4.a_2 onLongClick, K4.a_2 onFocus, K4.c_2 onSwipe, K4.a_2 trailing, K4.c_2 onDismiss, int changed, int flags) {
        this.colorScheme = colorScheme;
        this.typography = typography;
        this.modifier = modifier;
        this.elevation = elevation;
        this.content = content;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onFocus = onFocus;
        this.onSwipe = onSwipe;
        this.trailing = trailing;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.flags = flags;
    }

    @Override // K4.e_2
    public final Object h(Object composerObject, Object changedObject) {
        P.p_2 composer = (P.p_2) composerObject;
        ((Integer) changedObject).intValue();
        // changed goes to P.d_2.f0 with its lowest bit forced on, while flags goes through
        // unchanged; e.g. a stored changed of 4 is sent as f0(5), and 5 stays 5.
        app.player.ui.PlayerScreensKt.TrackSettingsSheet(this.colorScheme, this.typography, this.modifier, this.elevation, this.content, this.onClick, this.onLongClick, this.onFocus, this.onSwipe, this.trailing, this.onDismiss, composer, P.d_2.f0(this.changed | 1), P.d_2.f0(this.flags));
        return x4.y_2.a;
    }
}
