/*
 * Captures the arguments of one call to android.support.v4.media.session.b_2.d and replays it from
 * i. The lowest bit of changed is set and passed through M.d_2.f0 first, so a stored 0 goes in as
 * 1.
 */
package app.player;

public final class PosterContent implements G3.e_2 {
    public final String title;
    public final String subtitle;
    public final long value;
    public final String detail;
    public final G3.a_2 action;
    public final int changed;

    public PosterContent(String title, String subtitle, long value, String detail, G3.a_2 action, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.detail = detail;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).intValue();
        int updatedChanged = M.d_2.f0(this.changed | 1);
        android.support.v4.media.session.b_2.d(this.title, this.subtitle, this.value, this.detail, this.action, composer, updatedChanged);
        return t3.y_2.a;
    }
}
