/*
 * Draws one catalogue section: variant 0 the "Películas" section, any other the "Series" section.
 * Each branch draws a header through CatalogScreensKt.SectionHeader with a cached
 * CategoryClickAction around onHeaderClick. It then passes the list from listState to showItemList
 * with a cached StateSetterLambda over selectedState and a cached ForwardingCallback around
 * onItemClick. The branches differ only in header text, W keys and the small integers given to
 * those three classes, so each section needs its own instance.
 */
package app.ui2;

import java.util.List;

import app.player.CatalogScreensKt;
import app.ui.CategoryClickAction;
import app.ui.StateSetterLambda;

public final class MoviesAndSeriesSection implements K4.f_2 {
    public final int variant;
    public final K4.c_2 onHeaderClick;
    public final P.Y_2 selectedState;
    public final K4.c_2 onItemClick;
    public final P.Y_2 listState;

    /**
     * variant comes last; the other four values are shared by both branches.
     */
    public MoviesAndSeriesSection(K4.c_2 onHeaderClick, P.Y_2 selectedState, K4.c_2 onItemClick, P.Y_2 listState,
            int variant) {
        this.variant = variant;
        this.onHeaderClick = onHeaderClick;
        this.selectedState = selectedState;
        this.onItemClick = onItemClick;
        this.listState = listState;
    }

    @Override
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        // Only 0 selects the film branch; every other value, not just 1, gives the series branch.
        switch (variant) {
            case 0:
                {
                    A.c_2 scope = (A.c_2) scopeArg;
                    P.p_2 composer = (P.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    L4.k_2.e(scope, "$this$item");
                    // With changed = 16 and composer.B() true, only Q() runs. changed = 0 or 17
                    // fails the 0x11 test and draws the section.
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        composer.W(-642177186);
                        boolean headerChanged = composer.f(onHeaderClick);
                        Object headerAction = composer.L();
                        P.S_2 empty = P.l_2.a;
                        // Rebuilt only when onHeaderClick reports a change or L() returned
                        // `empty`. The 13 here pairs with 14 in the series branch.
                        if (headerChanged || headerAction == empty) {
                            headerAction = new CategoryClickAction(13, onHeaderClick);
                            composer.g0(headerAction);
                        }
                        K4.a_2 onHeader = (K4.a_2) headerAction;
                        composer.p(false);
                        CatalogScreensKt.SectionHeader("Pel\u00edculas", onHeader, composer, 6, 0);
                        List list = (List) listState.getValue();
                        // A null list becomes y4.u_2.l, so showItemList never receives null from
                        // this branch.
                        if (list == null) {
                            list = y4.u_2.l;
                        }
                        composer.W(-642174290);
                        // selectedState is the only compared input, so the setter is kept until
                        // composer.f(selectedState) reports a change.
                        boolean selectChanged = composer.f(selectedState);
                        Object selectAction = composer.L();
                        if (selectChanged || selectAction == empty) {
                            // 11 here, 12 in the series branch; the holder itself is passed, not
                            // its value.
                            selectAction = new StateSetterLambda(selectedState, 11);
                            composer.g0(selectAction);
                        }
                        K4.c_2 onSelect = (K4.c_2) selectAction;
                        composer.p(false);
                        composer.W(-642173488);
                        boolean clickChanged = composer.f(onItemClick);
                        Object clickAction = composer.L();
                        if (clickChanged || clickAction == empty) {
                            // ForwardingCallback gets 3 here and 4 in the series branch, always
                            // with onItemClick as its target.
                            clickAction = new ForwardingCallback(3, onItemClick);
                            composer.g0(clickAction);
                        }
                        K4.c_2 onClick = (K4.c_2) clickAction;
                        composer.p(false);
                        CatalogScreensKt.showItemList(list, onSelect, onClick, composer, 0);
                    }
                    return x4.y_2.a;
                }
            default:
                {
                    A.c_2 scope = (A.c_2) scopeArg;
                    P.p_2 composer = (P.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    L4.k_2.e(scope, "$this$item");
                    // Same 0x11 skip test as the film branch.
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        composer.W(-642168226);
                        boolean headerChanged = composer.f(onHeaderClick);
                        Object headerAction = composer.L();
                        P.S_2 empty = P.l_2.a;
                        if (headerChanged || headerAction == empty) {
                            // 14 here against 13 for films; from this point the branch mirrors the
                            // film branch step for step.
                            headerAction = new CategoryClickAction(14, onHeaderClick);
                            composer.g0(headerAction);
                        }
                        K4.a_2 onHeader = (K4.a_2) headerAction;
                        composer.p(false);
                        CatalogScreensKt.SectionHeader("Series", onHeader, composer, 6, 0);
                        // listState is read on each draw, so whatever list it holds then is shown;
                        // null again becomes y4.u_2.l.
                        List list = (List) listState.getValue();
                        if (list == null) {
                            list = y4.u_2.l;
                        }
                        composer.W(-642165362);
                        boolean selectChanged = composer.f(selectedState);
                        Object selectAction = composer.L();
                        if (selectChanged || selectAction == empty) {
                            selectAction = new StateSetterLambda(selectedState, 12);
                            composer.g0(selectAction);
                        }
                        K4.c_2 onSelect = (K4.c_2) selectAction;
                        composer.p(false);
                        composer.W(-642164560);
                        boolean clickChanged = composer.f(onItemClick);
                        Object clickAction = composer.L();
                        if (clickChanged || clickAction == empty) {
                            clickAction = new ForwardingCallback(4, onItemClick);
                            composer.g0(clickAction);
                        }
                        K4.c_2 onClick = (K4.c_2) clickAction;
                        composer.p(false);
                        CatalogScreensKt.showItemList(list, onSelect, onClick, composer, 0);
                    }
                    return x4.y_2.a;
                }
        }
    }
}
