/*
 * Draws one entry per tab in NavigationTabs.tabs, as rail items through T0_2.b when kind is 0 and
 * as bar items through P0_2.b for any other kind. For each tab it works out selection from
 * selectedRoute, reuses or rebuilds a remembered SelectTabAction, wraps the tab's icon and label
 * with ItemContentLambda, and resolves a seven-color set whose selected colors start from
 * ThemeColors.colorError and unselected ones from ThemeColors.colorSecondary. Fallback colors are
 * built once per color scheme and stored on it, in X for the rail and in W for the bar.
 */
package app.ui;

import J.E0_2;
import J.P0_2;
import J.Q0_2;
import J.T0_2;

import app.player.ThemeColors;

import java.util.Iterator;
import java.util.List;

public final class NavigationItemContent implements G3.f_2 {
    /**
     * 0 selects the rail branch; any other value takes the bar branch, which also passes 1 instead
     * of 0 to SelectTabAction and uses ItemContentLambda variants 2 and 3 instead of 0 and 1.
     */
    public final int kind;

    public final M.c0_2 expandedState;

    public final M.g0_2 navigator;

    public final G3.a_2 onClick;

    public final M.c0_2 selectedRoute;

    public NavigationItemContent(
            int i,
            G3.a_2 onClick,
            M.c0_2 selectedRoute,
            M.c0_2 expandedState,
            M.g0_2 navigator) {
                this.kind = i;
                this.onClick = onClick;
                this.selectedRoute = selectedRoute;
                this.expandedState = expandedState;
                this.navigator = navigator;
    }

    @Override
    public final Object h(Object obj, Object obj1, Object obj2) {
        t3.y_2 unit = t3.y_2.a;
        M.W_2 composerCompanion = M.l_2.a;
        switch (this.kind) {
            case 0: {
                w.w_2 columnScope = (w.w_2) obj;
                M.p_2 composer = (M.p_2) obj1;
                int intValue = ((Number) obj2).intValue();
                H3.k_2.e(columnScope, "$this$NavigationRail");
                // The loop runs unless the flags masked with 17 equal 16 and composer.B() returns
                // true, in which case only composer.Q() is called; for example flags 16 with B()
                // true draw nothing, while flags 17 always draw the items.
                if ((intValue & 17) != 16 || !composer.B()) {
                    Iterator<NavigationTab> it = ((List<NavigationTab>) NavigationTabs.tabs).iterator();
                    while (it.hasNext()) {
                        NavigationTab navigationTab = it.next();
                        // A tab is selected when selectedRoute equals its key, and the tab keyed
                        // catalog is also selected while the route is library; so route library
                        // and route catalog both mark the catalog tab.
                        boolean selected = H3.k_2.a((String) this.selectedRoute.getValue(), navigationTab.key) || (H3.k_2.a((String) this.selectedRoute.getValue(), "library") && navigationTab.key.equals("catalog"));
                        composer.W(1610507077);
                        // The bitwise | makes every composer.f call run, rather than stopping at
                        // the first one that returns true.
                        boolean changed = composer.f(this.onClick) | composer.f(this.selectedRoute) | composer.f(navigationTab);
                        M.c0_2 eventCallback = this.expandedState;
                        boolean changed2 = changed | composer.f(eventCallback);
                        Object rememberedValue = composer.L();
                        // The action is rebuilt when onClick, selectedRoute, the tab or
                        // expandedState reports a change, or when the slot still holds
                        // composerCompanion; otherwise the instance stored earlier by composer.g0
                        // is reused.
                        if (changed2 || rememberedValue == composerCompanion) {
                            rememberedValue = new SelectTabAction(this.onClick, navigationTab, this.selectedRoute, eventCallback, this.navigator, 0);
                            composer.g0(rememberedValue);
                        }
                        G3.a_2 onSelect = (G3.a_2) rememberedValue;
                        // Ends the block begun by composer.W above, so each loop pass pairs one W
                        // call with one p(false) call.
                        composer.p(false);
                        U.a_2 icon = U.f_2.b(-950568765, new ItemContentLambda(navigationTab, 0), composer);
                        U.a_2 label = U.f_2.b(-1384275680, new ItemContentLambda(navigationTab, 1), composer);
                        long selectedColor = ThemeColors.colorError;
                        // The indicator color is derived from colorError through f0.s_2.b with
                        // 0.17F, and both disabled colors from colorSecondary with 0.38F.
                        long indicatorColor = f0.s_2.b(0.17F, selectedColor);
                        long unselectedColor = ThemeColors.colorSecondary;
                        long disabledIconColor = f0.s_2.b(0.38F, unselectedColor);
                        long disabledTextColor = f0.s_2.b(0.38F, unselectedColor);
                        J.g0_2 colorScheme = (J.g0_2) composer.k(J.i0_2.a);
                        Q0_2 defaults = colorScheme.X;
                        // Only the first item that finds X empty performs the seven scheme
                        // lookups; every later tab and later call reads the stored Q0_2.
                        if (defaults == null) {
                            // Default rail item colors, cached on the color scheme
                            float tokenValue = L.o_2.a;
                            long defaultSelectedIcon = J.i0_2.c(colorScheme, 15);
                            long defaultSelectedText = J.i0_2.c(colorScheme, 18);
                            long defaultIndicator = J.i0_2.c(colorScheme, 32);
                            int iconToken = L.o_2.f;
                            long defaultUnselectedIcon = J.i0_2.c(colorScheme, iconToken);
                            int textToken = L.o_2.g;
                            long defaultUnselectedText = J.i0_2.c(colorScheme, textToken);
                            long defaultDisabledIcon = f0.s_2.b(0.38F, J.i0_2.c(colorScheme, iconToken));
                            long defaultDisabledText = f0.s_2.b(0.38F, J.i0_2.c(colorScheme, textToken));
                            defaults = new Q0_2(defaultSelectedIcon, defaultSelectedText, defaultIndicator, defaultUnselectedIcon, defaultUnselectedText, defaultDisabledIcon, defaultDisabledText);
                            colorScheme.X = defaults;
                        }
                        // 16L marks an unspecified color, replaced by the default
                        long selectedIconColor = selectedColor != 16L ? selectedColor : defaults.a;
                        // selectedColor is overwritten only after selectedIconColor has read it;
                        // reversing these steps would give the icon defaults.b instead of
                        // defaults.a when the color is unspecified.
                        if (selectedColor == 16L) {
                            selectedColor = defaults.b;
                        }
                        long selectedIndicatorColor = indicatorColor != 16L ? indicatorColor : defaults.c;
                        long unselectedIconColor = unselectedColor != 16L ? unselectedColor : defaults.d;
                        // Same order rule: unselectedIconColor is taken before unselectedColor is
                        // replaced by defaults.e.
                        if (unselectedColor == 16L) {
                            unselectedColor = defaults.e;
                        }
                        long finalDisabledIconColor = disabledIconColor != 16L ? disabledIconColor : defaults.f;
                        long finalDisabledTextColor = disabledTextColor != 16L ? disabledTextColor : defaults.g;
                        // The new Q0_2 takes its seven colors in the same positions as the cached
                        // defaults, so each fallback lines up with defaults.a through defaults.g.
                        T0_2.b(selected, onSelect, icon, null, false, label, false, new Q0_2(selectedIconColor, selectedColor, selectedIndicatorColor, unselectedIconColor, unselectedColor, finalDisabledIconColor, finalDisabledTextColor), null, composer, 196992);
                    }
                    return unit;
                }
                composer.Q();
                return unit;
            }
            default: {
                w.V_2 rowScope = (w.V_2) obj;
                M.p_2 composer = (M.p_2) obj1;
                int intValue = ((Number) obj2).intValue();
                H3.k_2.e(rowScope, "$this$NavigationBar");
                // When bits 1 and 2 of the flags are clear, the row scope's state is folded in: 4
                // if composer.f(rowScope) returns true, 2 if not; e.g. flags 0 become 4 or 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(rowScope) ? 4 : 2;
                }
                // Mask 19 keeps bits 0, 1 and 4, so only flags 18 with composer.B() true skip the
                // items; the value 2 from the step above still draws, since 2 & 19 is 2.
                if ((intValue & 19) != 18 || !composer.B()) {
                    Iterator<NavigationTab> it2 = ((List<NavigationTab>) NavigationTabs.tabs).iterator();
                    while (it2.hasNext()) {
                        NavigationTab navigationTab2 = it2.next();
                        boolean selected2 = H3.k_2.a((String) this.selectedRoute.getValue(), navigationTab2.key) || (H3.k_2.a((String) this.selectedRoute.getValue(), "library") && navigationTab2.key.equals("catalog"));
                        composer.W(1610558277);
                        boolean changed3 = composer.f(this.onClick) | composer.f(this.selectedRoute) | composer.f(navigationTab2);
                        M.c0_2 eventCallback2 = this.expandedState;
                        boolean changed4 = changed3 | composer.f(eventCallback2);
                        Object rememberedValue2 = composer.L();
                        // Same rebuild rule as the rail branch, but the new SelectTabAction gets 1
                        // as its last argument.
                        if (changed4 || rememberedValue2 == composerCompanion) {
                            rememberedValue2 = new SelectTabAction(this.onClick, navigationTab2, this.selectedRoute, eventCallback2, this.navigator, 1);
                            composer.g0(rememberedValue2);
                        }
                        G3.a_2 onSelect2 = (G3.a_2) rememberedValue2;
                        composer.p(false);
                        U.a_2 icon2 = U.f_2.b(2134601071, new ItemContentLambda(navigationTab2, 2), composer);
                        U.a_2 label2 = U.f_2.b(649780530, new ItemContentLambda(navigationTab2, 3), composer);
                        long selectedColor = ThemeColors.colorError;
                        long indicatorColor = f0.s_2.b(0.17F, selectedColor);
                        long unselectedColor = ThemeColors.colorSecondary;
                        // The bar takes both disabled colors straight from f0.s_2.g instead of
                        // deriving them from colorSecondary as the rail does.
                        long disabledColor = f0.s_2.g;
                        J.g0_2 colorScheme = (J.g0_2) composer.k(J.i0_2.a);
                        E0_2 defaults = colorScheme.W;
                        // Kept in W, apart from the rail's X, so the two item kinds never share a
                        // cached default set.
                        if (defaults == null) {
                            // Default bar item colors, cached on the color scheme
                            float tokenValue = L.n_2.a;
                            long defaultSelectedIcon = J.i0_2.c(colorScheme, 15);
                            long defaultSelectedText = J.i0_2.c(colorScheme, 18);
                            long defaultIndicator = J.i0_2.c(colorScheme, 32);
                            int iconToken = L.n_2.e;
                            long defaultUnselectedIcon = J.i0_2.c(colorScheme, iconToken);
                            int textToken = L.n_2.f;
                            long defaultUnselectedText = J.i0_2.c(colorScheme, textToken);
                            long defaultDisabledIcon = f0.s_2.b(0.38F, J.i0_2.c(colorScheme, iconToken));
                            long defaultDisabledText = f0.s_2.b(0.38F, J.i0_2.c(colorScheme, textToken));
                            defaults = new E0_2(defaultSelectedIcon, defaultSelectedText, defaultIndicator, defaultUnselectedIcon, defaultUnselectedText, defaultDisabledIcon, defaultDisabledText);
                            colorScheme.W = defaults;
                        }
                        // 16L marks an unspecified color, replaced by the default
                        long selectedIconColor = selectedColor != 16L ? selectedColor : defaults.a;
                        if (selectedColor == 16L) {
                            selectedColor = defaults.b;
                        }
                        // The indicator fallback overwrites indicatorColor in place, since no
                        // other value reads its earlier content.
                        if (indicatorColor == 16L) {
                            indicatorColor = defaults.c;
                        }
                        long unselectedIconColor = unselectedColor != 16L ? unselectedColor : defaults.d;
                        // One unselectedColor feeds both unselected slots and one disabledColor
                        // both disabled slots, each falling back to its own default field.
                        long unselectedTextColor = unselectedColor != 16L ? unselectedColor : defaults.e;
                        long disabledIconColor = disabledColor != 16L ? disabledColor : defaults.f;
                        long disabledTextColor = disabledColor != 16L ? disabledColor : defaults.g;
                        // P0_2.b also receives the row scope and the flags masked with 14, which
                        // carry the 4-or-2 value folded in above.
                        P0_2.b(rowScope, selected2, onSelect2, icon2, null, false, label2, false, new E0_2(selectedIconColor, selectedColor, indicatorColor, unselectedIconColor, unselectedTextColor, disabledIconColor, disabledTextColor), null, composer, (intValue & 14) | 1575936);
                    }
                    return unit;
                }
                composer.Q();
                return unit;
            }
        }
    }
}
