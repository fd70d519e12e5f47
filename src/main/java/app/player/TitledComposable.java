/*
 * Holds a title, subtitle, click action and two int masks. On i it forwards them to b_2.f, giving
 * the flags mask bit 0x1 through M.d_2.f0 and passing the changed mask unchanged.
 */
package app.player;

public final class TitledComposable implements G3.e_2 {
    public final String title;
    public final String subtitle;
    public final G3.a_2 onClick;
    public final int flags;
    public final int changed;

    public TitledComposable(final String title, final String subtitle, final G3.a_2 onClick, final int flags, final int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object i(final Object o, final Object o2) {
        // The second argument is only checked with getClass, so a null value throws before the
        // call; its value is otherwise ignored.
        final M.p_2 composer = (M.p_2)o;
        ((Integer)o2).getClass();
        android.support.v4.media.session.b_2.f(this.title, this.subtitle, this.onClick, composer, M.d_2.f0(this.flags | 0x1), this.changed);
        return t3.y_2.a;
    }
}
