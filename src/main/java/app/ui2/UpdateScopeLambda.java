/*
 * Stores the arguments of one ContentBrowserKt.PageNavigator call, so that h can repeat the call
 * later with a new P.p_2.
 */
package app.ui2;

public final class UpdateScopeLambda implements K4.e_2 {
    public final int changed;
    public final boolean enabled;
    public final b0.q_2 modifier;
    public final K4.c_2 content;
    public final int mask;
    public final int updateFlags;

    public UpdateScopeLambda(int changed, boolean enabled, b0.q_2 modifier, K4.c_2 content, int mask, int updateFlags) {
        this.changed = changed;
        this.enabled = enabled;
        this.modifier = modifier;
        this.content = content;
        this.mask = mask;
        this.updateFlags = updateFlags;
    }

    // Recomposes the page navigator with the stored arguments.
    @Override
    public final Object h(Object obj, Object obj2) {
        // The second argument is cast to Integer, which throws ClassCastException for any other
        // type; its value is otherwise unused.
        P.p_2 composer = (P.p_2) obj;
        ((Integer) obj2).getClass();
        // The low bit of mask is forced on before P.d_2.f0, so a mask of 4 becomes 5; updateFlags
        // is passed through unchanged.
        int updatedFlags = P.d_2.f0(this.mask | 1);
        K4.c_2 content = this.content;
        int updateFlags = this.updateFlags;
        ContentBrowserKt.PageNavigator(this.changed, this.enabled, this.modifier, content, composer, updatedFlags, updateFlags);
        return x4.y_2.a;
    }
}
