/*
 * Holds the arguments of one PlaybackUtilsKt.SourceButton call and, on each i call, passes them
 * back unchanged, except that flags is combined with 1 through M.d_2.f0.
 */
package app.player;

import app.iptv2.Title;
import app.playback.PlaybackUtilsKt;

// Recomposition lambda that invokes the source button composable again with the same arguments.
public final class SectionContent implements G3.e_2 {
    public final Title config;
    public final float width;
    public final float height;
    public final G3.c_2 onClick;
    public final G3.a_2 onDismiss;
    public final int flags;
    public final int flagsExtra;

    /**
     * Parameters map by position: minW to width, maxH to height, onShow to onClick and onSel to
     * onDismiss.
     */
    public SectionContent(Title title, float minW, float maxH, G3.c_2 onShow, G3.a_2 onSel, int flags, int layoutFlags) {
        this.config = title;
        this.width = minW;
        this.height = maxH;
        this.onClick = onShow;
        this.onDismiss = onSel;
        this.flags = flags;
        this.flagsExtra = layoutFlags;
    }

    @Override
    public final Object i(Object composer, Object i) {
        M.p_2 composer2 = (M.p_2) composer;
        ((Integer) i).getClass();
        PlaybackUtilsKt.SourceButton(this.config, this.width, this.height, this.onClick, this.onDismiss, composer2, M.d_2.f0(this.flags | 1), this.flagsExtra);
        return t3.y_2.a;
    }
}
