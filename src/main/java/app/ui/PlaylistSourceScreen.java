/*
 * Adapts a playlist-source browser into a two-argument function. h turns the type and category
 * string states into enum values, keeps one cached LiveSwitchAction built from the dismiss action
 * and the four states, and passes everything to BrowseScreen. It does nothing but call
 * composer.Q() when the low bits of obj2 equal 2 and composer.B() returns true.
 */
package app.ui;

import app.iptv.ContentKind;
import app.ui2.ContentBrowserKt;

import co.privinor.iptv.App;

import portal.CacheKey;

public final class PlaylistSourceScreen implements K4.e_2 {
    public final App app;
    public final K4.e_2 contentLambda;
    public final K4.c_2 onSelect;
    public final K4.a_2 onDismiss;
    public final P.Y_2 queryState;
    public final P.Y_2 sourceState;
    public final P.Y_2 urlState;
    public final P.Y_2 typeState;
    public final P.Y_2 categoryState;
    public final P.c0_2 pagerState;

    public PlaylistSourceScreen(App app, K4.e_2 binaryFunction, K4.c_2 transform, K4.a_2 clock, P.Y_2 mutableState, P.Y_2 mutableState2, P.Y_2 mutableState3, P.Y_2 mutableState4, P.Y_2 mutableState5, P.c0_2 counterState) {
        this.app = app;
        this.contentLambda = binaryFunction;
        this.onSelect = transform;
        this.onDismiss = clock;
        this.queryState = mutableState;
        this.sourceState = mutableState2;
        this.urlState = mutableState3;
        this.typeState = mutableState4;
        this.categoryState = mutableState5;
        this.pagerState = counterState;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        x4.y_2 unit = x4.y_2.a;
        P.p_2 composer = (P.p_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
            ContentKind contentType = null;
            // CacheKey.valueOf throws IllegalArgumentException when the string names no constant.
            // A null category leaves contentType null, and only a non-null name goes through
            // ContentType.valueOf.
            CacheKey cacheKey = CacheKey.valueOf((String) this.typeState.getValue());
            String str = (String) this.categoryState.getValue();
            if (str != null) {
                contentType = ContentKind.valueOf(str);
            }
            composer.W(1610983921);
            // The cache is keyed on the dismiss action and three states; the pager state is not
            // checked. A change to pagerState alone therefore reuses the existing action.
            boolean changed2 = composer.f(this.onDismiss) | composer.f(this.queryState) | composer.f(this.sourceState) | composer.f(this.urlState);
            Object rememberedValue = composer.L();
            if (changed2 || rememberedValue == P.l_2.a) {
                // LiveSwitchAction branch 2 gets the dismiss action, the query, source and url
                // states, and the pager state.
                rememberedValue = new LiveSwitchAction(2, this.onDismiss, this.queryState, this.sourceState, this.urlState, this.pagerState);
                composer.g0(rememberedValue);
            }
            K4.a_2 clock = (K4.a_2) rememberedValue;
            composer.p(false);
            // null and the trailing 0 and 4 are fixed arguments that this call always passes.
            ContentBrowserKt.ContentHome(this.app, (kotlin.jvm.functions.Function2) this.contentLambda, null, cacheKey, contentType, (kotlin.jvm.functions.Function1) this.onSelect, (kotlin.jvm.functions.Function0) clock, composer.real(), 0, 4);
        } else {
            composer.Q();
        }
        return unit;
    }
}
