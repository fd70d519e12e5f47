/*
 * Builds the navigation items from the shared NavTabs.items list, either for a side rail (kind 0)
 * or for a bottom bar (any other kind). For each tab, it first works out from the current route
 * whether the tab is selected. It then reuses or creates a NavItemClickAction kept in the composer
 * and wraps the tab's icon and label in NavItemIconContent slots. Finally it resolves a full set
 * of seven item colors from the theme accent and content colors, falling back to defaults cached
 * on the color scheme. Both layouts share the same route, refreshing, menu and page-counter
 * states, so a click in either one updates the same data.
 */
package app.ui;

import java.util.List;

import app.ui2.ThemeColors;

public final class NavItemsContent implements K4.f_2 {
    public final int kind;
    /**
     * The click action calls onSelect first, before it changes the route.
     */
    public final K4.a_2 onSelect;
    public final P.Y_2 selectedRoute;
    public final P.Y_2 refreshingState;
    public final P.Y_2 menuOpenState;
    /**
     * Only the click action reads pageCounter, and it raises the counter by one when the "live"
     * tab is chosen.
     */
    public final P.c0_2 pageCounter;

    public NavItemsContent(int kind, K4.a_2 onSelect, P.Y_2 selectedRoute, P.Y_2 refreshingState,
            P.Y_2 menuOpenState, P.c0_2 pageCounter) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.selectedRoute = selectedRoute;
        this.refreshingState = refreshingState;
        this.menuOpenState = menuOpenState;
        this.pageCounter = pageCounter;
    }

    @Override
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        x4.y_2 unit = x4.y_2.a;
        P.S_2 empty = P.l_2.a;
        switch (this.kind) {
            case 0:
                {
                    z.v_2 columnScope = (z.v_2) scopeArg;
                    P.p_2 composer = (P.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    L4.k_2.e(columnScope, "$this$NavigationRail");
                    // The rail masks the changed value with 0x11 and skips when the result is 16
                    // and composer.B() is true. For example, changed 16 or 18 can skip, while
                    // changed 17 always draws every tab.
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        for (JanTab tab : (List<JanTab>) NavigationTabs.tabs) {
                            P.Y_2 selectedRoute = this.selectedRoute;
                            // A tab is selected when its key equals the route. The "catalog" tab
                            // also counts as selected while the route is "library", so route
                            // "library" highlights catalog.
                            boolean selected = L4.k_2.a((String) selectedRoute.getValue(), tab.key)
                                    || L4.k_2.a((String) selectedRoute.getValue(), "library") && tab.key.equals("catalog");
                            composer.W(1611022331);
                            K4.a_2 onSelect = this.onSelect;
                            // The non-short-circuit | makes every composer.f call run on every
                            // pass, whatever the earlier calls returned. If any of the five
                            // results is true, a new action is forced.
                            boolean inputsChanged = composer.f(onSelect) | composer.f(selectedRoute) | composer.f(tab);
                            P.Y_2 refreshingState = this.refreshingState;
                            boolean refreshingChanged = inputsChanged | composer.f(refreshingState);
                            P.Y_2 menuOpenState = this.menuOpenState;
                            boolean invalid = refreshingChanged | composer.f(menuOpenState);
                            Object remembered = composer.L();
                            // A new kind-0 action is stored through g0 when an input changed or
                            // when L() returns the empty marker P.l_2.a. Otherwise the stored
                            // instance is reused. pageCounter is not among the checked inputs, so
                            // a new counter alone does not replace the action.
                            if (invalid || remembered == empty) {
                                P.c0_2 pageCounter = this.pageCounter;
                                NavItemClickAction action = new NavItemClickAction(onSelect, tab, selectedRoute,
                                        refreshingState, menuOpenState, pageCounter, 0);
                                composer.g0(action);
                                remembered = action;
                            }
                            K4.a_2 onClick = (K4.a_2) remembered;
                            composer.p(false);
                            // The icon and label slots use NavItemIconContent kinds 0 and 1, and
                            // both draw the tab from the current loop step.
                            X.b_2 icon = X.g.b(-950568765, new NavItemIconContent(tab, 0), composer);
                            X.b_2 label = X.g.b(-1384275680, new NavItemIconContent(tab, 1), composer);
                            long selectedColor = ThemeColors.colorBackground;
                            // The indicator is derived from the accent with factor 0.17F. Both
                            // disabled values are derived the same way, from the content color
                            // with 0.38F, so they are equal.
                            long indicator = i0.u_2.b(0.17F, selectedColor);
                            long unselectedColor = ThemeColors.colorSurface;
                            long disabledIconBase = i0.u_2.b(0.38F, unselectedColor);
                            long disabledTextBase = i0.u_2.b(0.38F, unselectedColor);
                            M.e0_2 colorScheme = (M.e0_2) composer.k(M.g0_2.a);
                            M.Q0_2 defaults = colorScheme.X;
                            // The defaults are built only when the scheme's X field is null, and
                            // the result is saved back into it. Later items and later passes then
                            // reuse the same object. The rail's defaults use the O.p_2 token
                            // values.
                            if (defaults == null) {
                                float tokenSize = O.p_2.a;
                                long selectedIconDefault = M.g0_2.c(colorScheme, 15);
                                long selectedTextDefault = M.g0_2.c(colorScheme, 18);
                                long indicatorDefault = M.g0_2.c(colorScheme, 32);
                                int unselectedIconToken = O.p_2.f;
                                long unselectedIconDefault = M.g0_2.c(colorScheme, unselectedIconToken);
                                int unselectedTextToken = O.p_2.g_2;
                                long unselectedTextDefault = M.g0_2.c(colorScheme, unselectedTextToken);
                                long disabledIconDefault = i0.u_2.b(0.38F, M.g0_2.c(colorScheme, unselectedIconToken));
                                long disabledTextDefault = i0.u_2.b(0.38F, M.g0_2.c(colorScheme, unselectedTextToken));
                                defaults = new M.Q0_2(selectedIconDefault, selectedTextDefault, indicatorDefault,
                                        unselectedIconDefault, unselectedTextDefault, disabledIconDefault,
                                        disabledTextDefault);
                                colorScheme.X = defaults;
                            }
                            // 16L marks a color that was not given; the defaults fill it in
                            long selectedIcon;
                            // The selected icon is decided before selectedColor can be
                            // overwritten. So when no accent is given, the icon takes defaults.a
                            // and the selected text takes defaults.b. When the accent is given,
                            // both take the accent.
                            if (selectedColor != 16L) {
                                selectedIcon = selectedColor;
                            } else {
                                selectedIcon = defaults.a;
                            }
                            if (selectedColor == 16L) {
                                selectedColor = defaults.b;
                            }
                            long indicatorColor = indicator != 16L ? indicator : defaults.c;
                            // unselectedIcon is read before unselectedColor is overwritten. So a
                            // missing content color gives the icon defaults.d and the text
                            // defaults.e.
                            long unselectedIcon = unselectedColor != 16L ? unselectedColor : defaults.d;
                            if (unselectedColor == 16L) {
                                unselectedColor = defaults.e;
                            }
                            long disabledIcon = disabledIconBase != 16L ? disabledIconBase : defaults.f;
                            long disabledText = disabledTextBase != 16L ? disabledTextBase : defaults.g;
                            // A fresh M.Q0_2 is passed in the same slot order as the cached
                            // defaults (fields a to g): selected icon, selected text, indicator,
                            // unselected icon, unselected text, disabled icon, disabled text.
                            M.T0_2.b(selected, onClick, icon, null, false, label, false,
                                    new M.Q0_2(selectedIcon, selectedColor, indicatorColor, unselectedIcon,
                                            unselectedColor, disabledIcon, disabledText),
                                    null, composer, 196992);
                        }
                    }
                    return unit;
                }
            default:
                {
                    z.g0_2 rowScope = (z.g0_2) scopeArg;
                    P.p_2 composer = (P.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    L4.k_2.e(rowScope, "$this$NavigationBar");
                    // Unlike the rail, the bar folds the row scope into the changed bits. If bits
                    // 6 are clear, it adds 4 when composer.f(rowScope) is true and 2 otherwise.
                    // For example, changed 16 with f false becomes 18, which then skips when
                    // composer.B() is true.
                    int dirty = (changed & 6) == 0 ? changed | (composer.f(rowScope) ? 4 : 2) : changed;
                    if ((dirty & 0x13) == 18 && composer.B()) {
                        composer.Q();
                    } else {
                        for (JanTab tab : (List<JanTab>) NavigationTabs.tabs) {
                            P.Y_2 selectedRoute = this.selectedRoute;
                            boolean selected = L4.k_2.a((String) selectedRoute.getValue(), tab.key)
                                    || L4.k_2.a((String) selectedRoute.getValue(), "library") && tab.key.equals("catalog");
                            // Each branch passes its own fixed key to W, and p(false) after the
                            // cached-action lookup ends that section.
                            composer.W(1611075931);
                            K4.a_2 onSelect = this.onSelect;
                            boolean inputsChanged = composer.f(onSelect) | composer.f(selectedRoute) | composer.f(tab);
                            P.Y_2 refreshingState = this.refreshingState;
                            boolean refreshingChanged = inputsChanged | composer.f(refreshingState);
                            P.Y_2 menuOpenState = this.menuOpenState;
                            boolean invalid = refreshingChanged | composer.f(menuOpenState);
                            Object remembered = composer.L();
                            // The cache rule is the same as the rail's, but the action is built
                            // with kind 1, which behaves exactly like kind 0.
                            if (invalid || remembered == empty) {
                                P.c0_2 pageCounter = this.pageCounter;
                                remembered = new NavItemClickAction(onSelect, tab, selectedRoute, refreshingState,
                                        menuOpenState, pageCounter, 1);
                                composer.g0(remembered);
                            }
                            K4.a_2 onClick = (K4.a_2) remembered;
                            composer.p(false);
                            X.b_2 icon = X.g.b(2134601071, new NavItemIconContent(tab, 2), composer);
                            X.b_2 label = X.g.b(649780530, new NavItemIconContent(tab, 3), composer);
                            long selectedColor = ThemeColors.colorBackground;
                            long indicator = i0.u_2.b(0.17F, selectedColor);
                            long unselectedColor = ThemeColors.colorSurface;
                            // The bar uses one disabled color, i0.u_2.g, for both the disabled
                            // icon and the disabled text, rather than faded content colors.
                            long disabledColor = i0.u_2.g;
                            M.e0_2 colorScheme = (M.e0_2) composer.k(M.g0_2.a);
                            // The bar's defaults are cached separately, in the scheme's W field,
                            // and use the O.o_2 tokens, so rail and bar never share a default
                            // object.
                            M.E0_2 defaults = colorScheme.W;
                            if (defaults == null) {
                                float tokenSize = O.o_2.a;
                                long selectedIconDefault = M.g0_2.c(colorScheme, 15);
                                long selectedTextDefault = M.g0_2.c(colorScheme, 18);
                                long indicatorDefault = M.g0_2.c(colorScheme, 32);
                                int unselectedIconToken = O.o_2.e;
                                long unselectedIconDefault = M.g0_2.c(colorScheme, unselectedIconToken);
                                int unselectedTextToken = O.o_2.f;
                                long unselectedTextDefault = M.g0_2.c(colorScheme, unselectedTextToken);
                                long disabledIconDefault = i0.u_2.b(0.38F, M.g0_2.c(colorScheme, unselectedIconToken));
                                long disabledTextDefault = i0.u_2.b(0.38F, M.g0_2.c(colorScheme, unselectedTextToken));
                                defaults = new M.E0_2(selectedIconDefault, selectedTextDefault, indicatorDefault,
                                        unselectedIconDefault, unselectedTextDefault, disabledIconDefault,
                                        disabledTextDefault);
                                colorScheme.W = defaults;
                            }
                            // 16L marks a color that was not given; the defaults fill it in
                            long selectedIcon = selectedColor != 16L ? selectedColor : defaults.a;
                            if (selectedColor == 16L) {
                                selectedColor = defaults.b;
                            }
                            // The indicator is replaced in place with defaults.c only when it
                            // equals 16L.
                            if (indicator == 16L) {
                                indicator = defaults.c;
                            }
                            long unselectedIcon = unselectedColor != 16L ? unselectedColor : defaults.d;
                            long unselectedText = unselectedColor != 16L ? unselectedColor : defaults.e;
                            long disabledIcon = disabledColor != 16L ? disabledColor : defaults.f;
                            long disabledText = disabledColor != 16L ? disabledColor : defaults.g;
                            // dirty & 0xe forwards the row-scope bits worked out above, together
                            // with the fixed flag bits.
                            M.P0_2.b(rowScope, selected, onClick, icon, null, false, label, false,
                                    new M.E0_2(selectedIcon, selectedColor, indicator, unselectedIcon, unselectedText,
                                            disabledIcon, disabledText),
                                    null, composer, dirty & 0xe | 0x180c00);
                        }
                    }
                    return unit;
                }
        }
    }
}
