/*
 * The root content that ScreenLambda kind 0 draws inside the app theme (kind 1: AppRoot with the
 * app, the input-dismiss action and the layout flag), and the root content's state setters, which
 * the tab and live-switch actions call: the two live flags and the live page counter that the root
 * content keeps and hands to NavItemsContent and NavHostContent.
 */
package app.ui;

import android.app.Activity;
import co.privinor.iptv.App;
import kotlin.jvm.functions.Function0;

public final class AppContent implements K4.e_2 {
    public final int kind;
    public final App app;
    public final Activity activity;
    public final Function0 dismissInput;
    public final boolean largeLayout;

    public AppContent(App app, Activity activity, Function0 dismissInput, boolean largeLayout, int kind) {
        this.kind = kind;
        this.app = app;
        this.activity = activity;
        this.dismissInput = dismissInput;
        this.largeLayout = largeLayout;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        P.p_2 composer = (P.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.Q();
        } else {
            AppRootKt.AppRoot(app, dismissInput, largeLayout, composer.real(), 0);
            composer.sync();
        }
        return x4.y_2.a;
    }

    public static void setRefreshing(P.Y_2 refreshing, boolean value) {
        refreshing.setValue(Boolean.valueOf(value));
    }

    public static void setMenuOpen(P.Y_2 menuOpen, boolean value) {
        menuOpen.setValue(Boolean.valueOf(value));
    }

    public static void setPageIndex(int value, P.c0_2 pageIndex) {
        pageIndex.l(value);
    }
}
