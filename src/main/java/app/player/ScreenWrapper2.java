/*
 * Stores the arguments of one of three screen calls and replays that call when invoked. Each
 * constructor fixes kind to 0, 1 or 2 and saves its arguments into shared Object fields whose
 * meaning depends on kind. i() casts them back and forwards them to a.a_2.n, r4.m_2.o or a.a_2.d.
 * The stored changedFlags, with bit 1 set through M.d_2.f0, replace the incoming changed value.
 */
package app.player;

import co.privinor.iptv.App;

public final class ScreenWrapper2 implements G3.e_2 {
    public final boolean enabled;
    /**
     * Kind 0 stores a G3.a_2 here, kind 1 a G3.a_2, and kind 2 a String.
     */
    public final Object content;
    public final int changedFlags;
    public final int kind;
    /**
     * Kind 0 stores a G3.e_2 here, kind 1 a Y.q_2, and kind 2 a G3.e_2.
     */
    public final Object state;
    /**
     * Kind 0 stores a G3.c_2 here, while kinds 1 and 2 store a String.
     */
    public final Object callback;
    /**
     * Holds the App for kind 0 and the title String for kinds 1 and 2.
     */
    public final Object value;

    public ScreenWrapper2(App app, boolean enabled, G3.c_2 callback, G3.e_2 state, G3.a_2 content, int changedFlags) {
        this.kind = 0;
        this.value = app;
        this.enabled = enabled;
        this.callback = callback;
        this.state = state;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    /**
     * The parameter order differs from the kind 2 constructor, so check positions when calling.
     * Here content comes third and callback fourth.
     */
    public ScreenWrapper2(String value, boolean enabled, G3.a_2 content, String callback, Y.q_2 state, int changedFlags) {
        this.kind = 1;
        this.value = value;
        this.enabled = enabled;
        this.content = content;
        this.callback = callback;
        this.state = state;
        this.changedFlags = changedFlags;
    }

    public ScreenWrapper2(String value, String callback, boolean enabled, String content, G3.e_2 state, int changedFlags) {
        this.kind = 2;
        this.value = value;
        this.callback = callback;
        this.enabled = enabled;
        this.content = content;
        this.state = state;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                M.p_2 composer = (M.p_2) composerArg;
                ((Integer) changedArg).intValue();
                // The incoming changed value is only unboxed. The stored flags with bit 1 set are
                // what the call receives.
                int updatedFlags = M.d_2.f0(this.changedFlags | 1);
                App app = (App) this.value;
                boolean enabled = this.enabled;
                a.a_2.n(app, enabled, (G3.c_2) this.callback, (G3.e_2) this.state, (G3.a_2) this.content, composer, updatedFlags);
                return t3.y_2.a;
            }
            case 1: {
                M.p_2 composer = (M.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags = M.d_2.f0(this.changedFlags | 1);
                String title = (String) this.value;
                // The casts must match what the kind 1 constructor stored, or a ClassCastException
                // follows.
                r4.m_2.o(title, this.enabled, (G3.a_2) this.content, (String) this.callback, (Y.q_2) this.state, composer, updatedFlags);
                return t3.y_2.a;
            }
            default: {
                M.p_2 composer = (M.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags = M.d_2.f0(this.changedFlags | 1);
                String title = (String) this.value;
                // Kind 2 passes callback as a String and content as a String, matching its own
                // constructor.
                a.a_2.d(title, (String) this.callback, this.enabled, (String) this.content, (G3.e_2) this.state, composer, updatedFlags);
                return t3.y_2.a;
            }
        }
    }
}
