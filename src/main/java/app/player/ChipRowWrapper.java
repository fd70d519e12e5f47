/*
 * Defers a call to b_2.j with two stored G3.a_2 values, passing the stored flags with bit 0x1 set
 * through M.d_2.f0.
 */
package app.player;

public final class ChipRowWrapper implements G3.e_2 {
    public final int mode;
    public final G3.a_2 first;
    public final G3.a_2 second;
    public final int flags;

    public ChipRowWrapper(final G3.a_2 first, final G3.a_2 second, final int flags, final int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object i(final Object o, final Object o2) {
        final int mode = this.mode;
        // The second argument is unboxed only for its cast, so null or a non-Integer fails here;
        // its value is not used.
        final M.p_2 composer = (M.p_2)o;
        ((Integer)o2).intValue();
        // Both mode values lead to the identical call, so mode does not change the result.
        switch (mode) {
            case 0: {
                final int updatedFlags = M.d_2.f0(this.flags | 0x1);
                android.support.v4.media.session.b_2.j(this.first, this.second, composer, updatedFlags);
                return t3.y_2.a;
            }
            default: {
                final int updatedFlags = M.d_2.f0(this.flags | 0x1);
                android.support.v4.media.session.b_2.j(this.first, this.second, composer, updatedFlags);
                return t3.y_2.a;
            }
        }
    }
}
