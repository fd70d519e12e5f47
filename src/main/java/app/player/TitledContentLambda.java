/*
 * Holds the five arguments for PlaybackUtilsKt.StatusChip and makes the call when i supplies a
 * composer, with 1 OR-ed into the changed flags before M.d_2.f0.
 */
package app.player;

import app.playback.PlaybackUtilsKt;

final public class TitledContentLambda implements G3.e_2 {
    final public String $text;
    final public Y.q_2 $modifier;
    /**
     * Holds a long, passed unchanged as StatusChip's third argument.
     */
    final public long $onClick;
    final public int $$changed;
    final public int $$default;

    public TitledContentLambda(final String text, final Y.q_2 modifier, final long onClick, final int changedFlags, final int extraFlags) {
        this.$text = text;
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$$changed = changedFlags;
        this.$$default = extraFlags;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return invoke((M.p_2) obj, ((Integer) obj2).intValue());
    }

    /**
     * n is not used; the Integer unboxing in i throws NullPointerException for a null second
     * argument.
     */
    public final Object invoke(final M.p_2 composer, final int n) {
        PlaybackUtilsKt.StatusChip(this.$text, this.$modifier, this.$onClick, composer, M.d_2.f0(this.$$changed | 1), this.$$default);
        return t3.y_2.a;
    }
}
