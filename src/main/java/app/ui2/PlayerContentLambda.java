/*
 * Holds the arguments for one app.player.ui.C_2.e call (the episode search bar) and replays them each time h is invoked
 * with a new P.p_2 instance.
 */
package app.ui2;

import app.iptv2.EpisodePage;

public final class PlayerContentLambda implements K4.e_2 {
    public final String label;
    public final K4.c_2 onClick;
    public final EpisodePage colors;
    public final K4.c_2 onSelect;
    public final boolean enabled;
    public final b0.q_2 shape;
    public final g0.n_2 modifier;
    public final int width;
    public final int height;

    public PlayerContentLambda(String label, K4.c_2 onClick, EpisodePage colors, K4.c_2 onSelect, boolean enabled, b0.q_2 shape, g0.n_2 modifier, int width, int height) {
        this.label = label;
        this.onClick = onClick;
        this.colors = colors;
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.shape = shape;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        P.p_2 composer = (P.p_2) obj;
        ((Number) obj2).intValue();
        // The width field serves as the flags value. With width 0x10, the argument to P.d_2.f0 is
        // 0x11, and height is forwarded as the last integer argument.
        int updatedFlags = P.d_2.f0(this.width | 1);
        g0.n_2 navigator = this.modifier;
        int height = this.height;
        app.player.ui.C_2.e(this.label, this.onClick, this.colors, this.onSelect, this.enabled, this.shape, navigator, composer, updatedFlags, height);
        return x4.y_2.a;
    }
}
