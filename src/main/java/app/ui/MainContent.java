/*
 * Draws the screen for the current route inside one container. It reads the route string from
 * route and chooses a branch by its value. It holds every callback and state the branches need and
 * hands each branch only its own subset. The search, live, library and catalog routes pass their
 * content with a string key to stateHolder.e. Those keys change when searchKey, liveKey, the
 * library category, or the catalog section and group change. The favorites and home routes instead
 * pass refreshKey's value to their screens.
 */
package app.ui;

import app.audio.mp3.ComposeRecomposer;
import app.player.CategoryType;
import app.screens.Screens;

import co.privinor.iptv.App;

import java.util.Map;

public final class MainContent implements G3.f_2 {
    public final App app;
    public final G3.c_2 onSelect;
    public final G3.c_2 onPlay;
    public final G3.a_2 onPrimary;
    public final G3.a_2 onSecondary;
    public final G3.a_2 onNavigate;
    public final G3.c_2 onToggle;
    public final G3.e_2 onOpen;
    public final G3.c_2 onSearch;
    public final G3.c_2 onCategory;
    public final G3.a_2 onMenu;
    public final G3.a_2 onDismiss;
    /**
     * Receives the keyed content of the search, live, library and catalog routes through its e
     * method.
     */
    public final V.g stateHolder;
    public final M.c0_2 route;
    public final M.g0_2 refreshKey;
    public final M.c0_2 selection;
    public final M.g0_2 searchKey;
    public final M.c0_2 searchState;
    public final M.g0_2 liveKey;
    public final M.c0_2 liveState;
    public final M.c0_2 libraryCategory;
    /**
     * Shared map from CategoryType to ItemHolder, filled by LibraryRoute so that each category
     * keeps its holder.
     */
    public final Map libraryHolders;
    public final M.c0_2 catalogSection;
    public final M.c0_2 catalogGroup;

    public MainContent(App app, G3.c_2 onSelect, G3.c_2 onPlay, G3.a_2 onPrimary, G3.a_2 onSecondary, G3.a_2 onNavigate,
            G3.c_2 onToggle, G3.e_2 onOpen, G3.c_2 onSearch, G3.c_2 onCategory, G3.a_2 onMenu, G3.a_2 onDismiss,
            V.g stateHolder, M.c0_2 route, M.g0_2 refreshKey, M.c0_2 selection, M.g0_2 searchKey, M.c0_2 searchState,
            M.g0_2 liveKey, M.c0_2 liveState, M.c0_2 libraryCategory, Map libraryHolders, M.c0_2 catalogSection,
            M.c0_2 catalogGroup) {
        this.app = app;
        this.onSelect = onSelect;
        this.onPlay = onPlay;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onNavigate = onNavigate;
        this.onToggle = onToggle;
        this.onOpen = onOpen;
        this.onSearch = onSearch;
        this.onCategory = onCategory;
        this.onMenu = onMenu;
        this.onDismiss = onDismiss;
        this.stateHolder = stateHolder;
        this.route = route;
        this.refreshKey = refreshKey;
        this.selection = selection;
        this.searchKey = searchKey;
        this.searchState = searchState;
        this.liveKey = liveKey;
        this.liveState = liveState;
        this.libraryCategory = libraryCategory;
        this.libraryHolders = libraryHolders;
        this.catalogSection = catalogSection;
        this.catalogGroup = catalogGroup;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        Y.q_2 modifier = (Y.q_2) obj;
        M.p_2 composer = (M.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        // When bits 2 and 4 are unset, the modifier is checked with f to add 4 or 2. The body is
        // skipped only if the result masked with 0x13 equals 18 and B() is true. For example,
        // changed 16 with f false gives 18, so B() decides, while changed 0 gives 2 or 4 and
        // always renders.
        if ((((changed & 6) == 0 ? changed | (composer.f(modifier) ? 4 : 2) : changed) & 0x13) == 18 && composer.B()) {
            composer.Q();
        } else {
            // Box that hosts the screen of the current route
            t0.H_2 measurePolicy = w.o_2.e(Y.b_2.k, false);
            // The setup through M.d_2.c0 with the materialized modifier runs in a fixed order, and
            // the p(true) after the switch pairs with it. Every branch below must therefore keep
            // its own W and p(false) pair balanced.
            int hash = composer.P;
            M.n0_2 locals = composer.m();
            Y.q_2 materialized = Y.a_2.d(composer, modifier);
            v0.n_2 constructor = v0.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            M.d_2.c0(v0.i_2.e, composer, measurePolicy);
            M.d_2.c0(v0.i_2.d, composer, locals);
            v0.h_2 setHash = v0.i_2.f;
            if (composer.O || !H3.k_2.a(composer.L(), hash)) {
                ComposeRecomposer.updateCompositeKeyHash(hash, composer, hash, setHash);
            }
            M.d_2.c0(v0.i_2.c, composer, materialized);
            // A null route value makes the String switch throw NullPointerException; any unlisted
            // string, including an empty one, goes to DefaultScreen.
            String value = (String) this.route.getValue();
            M.W_2 empty = M.l_2.a;
            switch (value) {
                case "favorites": {
                    composer.W(1147597607);
                    int key = this.refreshKey.j();
                    composer.W(1147598432);
                    // Only onNavigate is checked, so a SelectCallback built with an earlier
                    // selection state is kept while onNavigate stays the same.
                    boolean navigateChanged = composer.f(this.onNavigate);
                    Object remembered = composer.L();
                    if (navigateChanged || remembered == empty) {
                        remembered = new SelectCallback(this.onNavigate, this.selection, 2);
                        composer.g0(remembered);
                    }
                    G3.c_2 select = (G3.c_2) remembered;
                    composer.p(false);
                    composer.W(1147600179);
                    boolean routeChanged = composer.f(this.route);
                    Object remembered2 = composer.L();
                    if (routeChanged || remembered2 == empty) {
                        // Rebuilt when f(route) reports a change or the slot holds the sentinel,
                        // then handed to FavoritesScreen as its action.
                        remembered2 = new StateUpdateAction(this.route, 5);
                        composer.g0(remembered2);
                    }
                    G3.a_2 action = (G3.a_2) remembered2;
                    composer.p(false);
                    Screens.FavoritesScreen(this.app, key, select, this.onToggle, this.onOpen, action, composer, 0);
                    composer.p(false);
                    break;
                }
                case "search":
                    composer.W(1147569484);
                    // The key string is built from "search-" and searchKey's value, so changing
                    // searchKey gives stateHolder.e a different key.
                    this.stateHolder.e(ComposeRecomposer.concatInt("search-", this.searchKey.j()),
                            U.f_2.b(-1100684937, new SearchRouteContent(this.app, this.onNavigate, this.onToggle, this.onOpen, this.onSearch, this.onPlay, this.searchState, this.selection), composer), composer, 48);
                    composer.p(false);
                    break;
                case "home": {
                    composer.W(1147561214);
                    int key = this.refreshKey.j();
                    composer.W(1147563232);
                    boolean navigateChanged = composer.f(this.onNavigate);
                    Object remembered = composer.L();
                    if (navigateChanged || remembered == empty) {
                        // Same caching as the favorites branch, but with SelectCallback variant 1
                        // instead of 2.
                        remembered = new SelectCallback(this.onNavigate, this.selection, 1);
                        composer.g0(remembered);
                    }
                    G3.c_2 select = (G3.c_2) remembered;
                    composer.p(false);
                    // Home is the only route that uses onPrimary, onSecondary, onMenu and
                    // onDismiss.
                    android.support.v4.media.session.b_2.e(this.app, key, this.onSelect, this.onPlay, this.onPrimary, this.onSecondary, select,
                            this.onToggle, this.onOpen, this.onSearch, this.onCategory, this.onMenu, this.onDismiss, composer, 0, 0);
                    composer.p(false);
                    break;
                }
                case "live":
                    composer.W(1147585915);
                    this.stateHolder.e(ComposeRecomposer.concatInt("live-", this.liveKey.j()),
                            U.f_2.b(-1515732522, new RouteContent(this.app, this.onToggle, this.onOpen, this.onPlay, this.liveState), composer), composer, 48);
                    composer.p(false);
                    break;
                case "library": {
                    composer.W(1215964244);
                    M.Z0_2 category = this.libraryCategory;
                    // CategoryType.valueOf needs the exact constant name: an unknown string throws
                    // IllegalArgumentException and null throws NullPointerException.
                    CategoryType categoryType = CategoryType.valueOf((String) category.getValue());
                    this.stateHolder.e(ComposeRecomposer.concatString("library-", (String) category.getValue()),
                            U.f_2.b(1949139604, new LibraryRoute(this.app, categoryType, this.onToggle, this.onCategory, this.onPlay, this.libraryHolders), composer), composer, 48);
                    composer.p(false);
                    break;
                }
                case "catalog": {
                    composer.W(1147628929);
                    M.c0_2 section = this.catalogSection;
                    String sectionValue = (String) section.getValue();
                    M.c0_2 group = this.catalogGroup;
                    // The key joins section and group with dashes. For example, section a and
                    // group b give catalog-a-b, so a change in either value yields a new key.
                    this.stateHolder.e("catalog-" + sectionValue + "-" + (String) group.getValue(),
                            U.f_2.b(1534092019, new RouteContent(this.app, this.onOpen, this.onSelect, section, group), composer), composer, 48);
                    composer.p(false);
                    break;
                }
                default:
                    composer.W(1147643482);
                    Screens.DefaultScreen(this.app, composer, 0);
                    composer.p(false);
                    break;
            }
            composer.p(true);
        }
        return t3.y_2.a;
    }
}
