/*
 * Adapts a stored set of arguments to a two-argument call that draws one screen with a composer.
 * variant picks the screen: 0 and 1 call CatalogScreensKt.QueueScreen, and every other value calls
 * ContentBrowserKt.BrowseScreen. Each constructor fills the same untyped fields with different
 * types. h casts them back to match the constructor that set variant. The Integer second argument
 * is unboxed but never used.
 */
package app.ui2;

import java.util.List;

import app.iptv.SelectionCallback;
import app.player.CatalogScreensKt;
import co.privinor.iptv.App;
import portal.CacheKey;

public final class ScreenComposable implements K4.e_2 {
    public final int variant;
    public final Object app;
    public final x4.e_2 callbackA;
    public final Object callbackB;
    public final x4.e_2 callbackC;
    public final int changedBits;
    public final Object extra;
    public final int flags;
    public final String label;
    public final K4.a_2 onDismiss;

    /**
     * Takes the variant from its last parameter, so this constructor serves both QueueScreen
     * variants. Here app holds the list, callbackB and callbackC hold the two K4.f_2 callbacks,
     * callbackA and extra hold suppliers, and onDismiss holds the first supplier.
     */
    public ScreenComposable(List list, int i, K4.a_2 clock, K4.f_2 actionWithArg, K4.f_2 actionWithArg2, K4.a_2 clock2, String str, K4.a_2 clock3, int i2, int i3) {
        this.variant = i3;
        this.app = list;
        this.flags = i;
        this.onDismiss = clock;
        this.callbackB = actionWithArg;
        this.callbackC = actionWithArg2;
        this.callbackA = clock2;
        this.label = str;
        this.extra = clock3;
        this.changedBits = i2;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        P.p_2 composer = (P.p_2) obj;
        ((Integer) obj2).intValue();
        int i = this.variant;
        int i2 = this.flags;
        int i3 = this.changedBits;
        Object obj3 = this.extra;
        Object obj4 = this.callbackC;
        Object obj5 = this.callbackB;
        String str = this.label;
        Object obj6 = this.callbackA;
        K4.a_2 clock = this.onDismiss;
        switch (i) {
            case 0:
                // Variants 0 and 1 make the same call. For them flags is passed through as is, and
                // only changedBits is ORed with 1 and passed through P.d_2.f0.
                int updateChangedFlags = P.d_2.f0(i3 | 1);
                CatalogScreensKt.QueueScreen((List) this.app, i2, clock, (K4.f_2) obj5, (K4.f_2) obj4, (K4.a_2) obj6, str, (K4.a_2) obj3, composer, updateChangedFlags);
                return x4.y_2.a;
            case 1:
                int updateChangedFlags2 = P.d_2.f0(i3 | 1);
                CatalogScreensKt.QueueScreen((List) this.app, i2, clock, (K4.f_2) obj5, (K4.f_2) obj4, (K4.a_2) obj6, str, (K4.a_2) obj3, composer, updateChangedFlags2);
                return x4.y_2.a;
            default:
                // Unlike the QueueScreen variants, flags is the value ORed with 1 and passed
                // through P.d_2.f0, and changedBits goes in unchanged as the last argument.
                int updateChangedFlags3 = P.d_2.f0(i2 | 1);
                ContentBrowserKt.BrowseScreen((App) this.app, (K4.e_2) obj6, str, (CacheKey) this.extra, (SelectionCallback) obj5, (K4.c_2) this.callbackC, clock, composer, updateChangedFlags3, i3);
                return x4.y_2.a;
        }
    }

    /**
     * Always sets variant 2. extra holds a CacheKey and callbackC holds a K4.c_2, which matches
     * the casts in the default branch of h.
     */
    public ScreenComposable(App app, K4.e_2 binaryFunction, String str, CacheKey cacheKey, SelectionCallback selectionCallback, K4.c_2 transform, K4.a_2 clock, int i, int i2) {
        this.variant = 2;
        this.app = app;
        this.callbackA = binaryFunction;
        this.label = str;
        this.extra = cacheKey;
        this.callbackB = selectionCallback;
        this.callbackC = transform;
        this.onDismiss = clock;
        this.flags = i;
        this.changedBits = i2;
    }
}
