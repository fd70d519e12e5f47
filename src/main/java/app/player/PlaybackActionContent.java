/*
 * Captures the arguments of one call to android.support.v4.media.session.b_2.g and replays it from
 * i with the composer passed in. Every stored value goes through unchanged except changed, whose
 * lowest bit is set before it passes through M.d_2.f0; defaults goes through as is.
 */
package app.player;

public final class PlaybackActionContent implements G3.e_2 {
    public final String title;
    public final String subtitle;
    public final String detail;
    public final Y.q_2 modifier;
    public final long value;
    public final G3.a_2 action;
    public final int changed;
    public final int defaults;

    public PlaybackActionContent(String title, String subtitle, String detail, Y.q_2 modifier, long value, G3.a_2 action, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.modifier = modifier;
        this.value = value;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).getClass();
        int updatedChanged = M.d_2.f0(this.changed | 1);
        android.support.v4.media.session.b_2.g(this.title, this.subtitle, this.detail, this.modifier, this.value, this.action, composer, updatedChanged, this.defaults);
        return t3.y_2.a;
    }
}
