/*
 * Stores the arguments for one of two screen calls and makes that call from h. The constructor
 * used fixes screenIndex, and h casts the shared Object fields back to the types that constructor
 * accepted.
 */
package app.ui2;

import app.player.CatalogScreensKt;
import app.ui.main.PlayerScreensKt;
import co.privinor.iptv.App;

public final class ScreenBuilderLambda implements K4.e_2 {
    /**
     * Set to 0 by the all-K4.a_2 constructor and to 1 by the App constructor. h treats any value
     * other than 0 as the SectionScreen case.
     */
    public final int screenIndex;
    public final K4.a_2 content;
    public final Object contextOrApp;
    public final Object data;
    public final x4.e_2 callback;
    public final Object state;
    public final Object title;
    public final int changedFlags;

    /**
     * The K4.c_2 argument goes into callback and the K4.a_2 into content, and h passes them to
     * SectionScreen in that order.
     */
    public ScreenBuilderLambda(App app, LibrarySection librarySection, K4.c_2 callback, K4.a_2 content, PendingItemHolder pendingItemHolder, String title, int changedFlags) {
        this.screenIndex = 1;
        this.contextOrApp = app;
        this.data = librarySection;
        this.callback = callback;
        this.content = content;
        this.state = pendingItemHolder;
        this.title = title;
        this.changedFlags = changedFlags;
    }

    public ScreenBuilderLambda(K4.a_2 content, K4.a_2 contextOrApp, K4.a_2 data, K4.a_2 callback, K4.a_2 state, K4.a_2 title, int changedFlags) {
        this.screenIndex = 0;
        this.content = content;
        this.contextOrApp = contextOrApp;
        this.data = data;
        this.callback = callback;
        this.state = state;
        this.title = title;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.screenIndex) {
            case 0:
                P.p_2 composer = (P.p_2) obj;
                ((Number) obj2).intValue();
                // The low bit is set before P.d_2.f0 is called, so a changedFlags of 4 becomes 5.
                int updatedFlags = P.d_2.f0(this.changedFlags | 1);
                CatalogScreensKt.showActionRow(this.content, (K4.a_2) this.contextOrApp, (K4.a_2) this.data, (K4.a_2) this.callback, (K4.a_2) this.state, (K4.a_2) this.title, composer, updatedFlags);
                return x4.y_2.a;
            default:
                P.p_2 composer2 = (P.p_2) obj;
                ((Number) obj2).intValue();
                int updatedFlags2 = P.d_2.f0(this.changedFlags | 1);
                // These casts cannot fail for instances built through the App constructor, since
                // it is the only one that sets screenIndex to 1.
                PlayerScreensKt.SectionScreen((App) this.contextOrApp, (LibrarySection) this.data, (K4.c_2) this.callback, this.content, (PendingItemHolder) this.state, (String) this.title, composer2, updatedFlags2);
                return x4.y_2.a;
        }
    }
}
