/*
 * Re-invokes one of two composable functions with arguments captured at construction. Mode 0 calls
 * r4.e_2.b with a list, title, flag, list state and click callback. Mode 1 calls n0.c_2.D with
 * title, text, modifier, flag and style. Fields are shared across modes with different types, so
 * each branch casts them back to what its constructor stored.
 */
package app.player;

import java.util.List;

public final class ListSectionContent implements G3.e_2 {
    public final int mode;
    public final String title;
    /**
     * A List in mode 0 and the text String in mode 1.
     */
    public final Object items;
    /**
     * A w.L_2 in mode 0 and a Y.q_2 modifier in mode 1.
     */
    public final Object listState;
    public final boolean flag;
    /**
     * A G3.c_2 click callback in mode 0 and a t0.j_2 style in mode 1.
     */
    public final Object callback;
    public final int changed;
    public final int changedFlags;

    @Override // G3.e_2
    public final Object i(Object p_1, Object p_2) {

        switch (this.mode) {
            case 0: {
                M.p_2 composer = (M.p_2) p_1;
                // The stored changed value is ORed with 1 before M.d_2.f0, so its low bit is
                // always set; for example, 6 becomes 7 and 7 stays 7.
                int updatedFlags = M.d_2.f0(this.changed | 1);
                List list = (List) this.items;
                G3.c_2 onClick = (G3.c_2) this.callback;
                r4.e_2.b(list, this.title, this.flag, (w.L_2) this.listState, onClick, composer, updatedFlags, this.changedFlags);
                return t3.y_2.a;
            }
            default: {
                M.p_2 composer = (M.p_2) p_1;
                int updatedFlags = M.d_2.f0(this.changed | 1);
                t0.j_2 style = (t0.j_2) this.callback;
                n0.c_2.D(this.title, (String) this.items, (Y.q_2) this.listState, this.flag, style, composer, updatedFlags, this.changedFlags);
                return t3.y_2.a;
            }
        }
    }

    public ListSectionContent(List items, String title, boolean flag, w.L_2 listState, G3.c_2 callback, int changed, int changedFlags) {
        this.mode = 0;
        this.items = items;
        this.title = title;
        this.flag = flag;
        this.listState = listState;
        this.callback = callback;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    public ListSectionContent(String title, String text, Y.q_2 modifier, boolean flag, t0.j_2 style, int changed, int changedFlags) {
        this.mode = 1;
        this.title = title;
        this.items = text;
        this.listState = modifier;
        this.flag = flag;
        this.callback = style;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }
}
