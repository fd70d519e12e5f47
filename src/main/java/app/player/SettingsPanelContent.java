/*
 * Forwards every stored field, plus the composer, to n0.c_2.E, so that call runs later with the
 * arguments captured at construction.
 */
package app.player;

import G3.Function1;
import G3.Function2;
import M.ComposerImpl;
import t3.Unit;
import Y.Modifier;

/**
 * The fields follow the parameter order of n0.c_2.E, ending with the two flag ints and resId; the
 * composer is the only argument that comes from invoke.
 */
public final class SettingsPanelContent implements Function2 {
    public final boolean visible;
    public final y.a_2 style;
    public final Modifier modifier;
    public final y.v_2 colors;
    public final w.L_2 shape;
    public final float paddingStart;
    public final float paddingEnd;
    public final float paddingTop;
    public final U.a_2 background;
    public final Function2 content;
    public final Function1 onDismiss;
    public final int flags;
    public final int flags2;
    public final int resId;

    public SettingsPanelContent(boolean visible, y.a_2 style, Modifier modifier, y.v_2 colors, w.L_2 shape, float paddingStart, float paddingEnd, float paddingTop, U.a_2 background, Function2 content, Function1 onDismiss, int flags, int flags2, int resId) {
        this.visible = visible;
        this.style = style;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.paddingTop = paddingTop;
        this.background = background;
        this.content = content;
        this.onDismiss = onDismiss;
        this.flags = flags;
        this.flags2 = flags2;
        this.resId = resId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl $composer = (ComposerImpl) obj;
        // flags | 1 sets the lowest bit before M.d_2.f0 receives it, while flags2 is passed
        // without that change. Example: flags 6 becomes 7, and flags 7 stays 7.
        n0.c_2.E(this.visible, this.style, this.modifier, this.colors, this.shape, this.paddingStart, this.paddingEnd, this.paddingTop, this.background, this.content, this.onDismiss, $composer, M.d_2.f0(this.flags | 1), M.d_2.f0(this.flags2), this.resId);
        return Unit.INSTANCE;
    }
}
