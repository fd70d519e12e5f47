/*
 * Holds three composable content bodies in one class, chosen by kind. Kind 1 passes a string
 * state, a transform and the download setting into app.player.ui.C_2.e. (Kind 0, a column with two
 * full-width buttons, and the other kinds, six labelled category chips inside a FlowRow, stand in
 * DetailSectionLambda.2.java.) The six Object fields are untyped slots that each kind casts
 * differently on use. The constructor always sets kind 1.
 */
package app.ui2;

import co.privinor.iptv.App;
import app.iptv2.EpisodePage;

public final class DetailSectionLambda implements K4.f_2 {
    public final int kind;
    public final Object stateHolder;
    public final Object payload;
    public final Object navigator;
    public final Object context;
    public final Object appInstance;
    public final Object clickHandler;

    /**
     * Fixes kind 1, so stateHolder must hold a String, payload the counter state, navigator the
     * progress object, context a callback and clickHandler the g0.n_2, matching the casts in case
     * 1.
     */
    public DetailSectionLambda(P.Y_2 stateHolder, P.c0_2 payload, EpisodePage navigator, K4.c_2 context, App appInstance, g0.n_2 clickHandler) {
        this.kind = 1;
        this.stateHolder = stateHolder;
        this.payload = payload;
        this.navigator = navigator;
        this.context = context;
        this.appInstance = appInstance;
        this.clickHandler = clickHandler;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        P.S_2 empty = P.l_2.a;
        x4.y_2 unit = x4.y_2.a;
        b0.n_2 companion = b0.n_2.a;
        Object clickHandler = this.clickHandler;
        Object stateHolder = this.stateHolder;
        Object context = this.context;
        Object appInstance = this.appInstance;
        Object navigator = this.navigator;
        Object payload = this.payload;
        switch (this.kind) {
            case 1: {
                A.c_2 lazyItemScope2 = (A.c_2) obj;
                P.p_2 composer2 = (P.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                L4.k_2.e(lazyItemScope2, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.B()) {
                    composer2.Q();
                } else {
                    P.Y_2 mutableState2 = (P.Y_2) stateHolder;
                    // Read on every call, so the component receives the latest string value.
                    String str = (String) mutableState2.getValue();
                    composer2.W(-1143905493);
                    boolean changedState = composer2.f(mutableState2);
                    P.c0_2 counterState = (P.c0_2) payload;
                    boolean changed = changedState | composer2.f(counterState);
                    Object rememberedValue3 = composer2.L();
                    if (changed || rememberedValue3 == empty) {
                        // The transform is rebuilt when either the string state or the counter
                        // state changes, and is passed to SearchFieldHandler with mode 0.
                        rememberedValue3 = new SearchFieldHandler(mutableState2, counterState, 0);
                        composer2.g0(rememberedValue3);
                    }
                    K4.c_2 transform = (K4.c_2) rememberedValue3;
                    composer2.p(false);
                    // The download setting is read from App on each call rather than being stored.
                    boolean isEnabled = ((App) appInstance).getDownloadConfig().tvDevice;
                    b0.q_2 padding = androidx.compose.foundation.layout.a_2.i(companion, 24, 12);
                    app.player.ui.C_2.e(str, transform, (EpisodePage) navigator, (K4.c_2) context, isEnabled, padding, (g0.n_2) clickHandler, composer2, 1769472, 0);
                }
                return unit;
            }
        }
        return unit;
    }
}
