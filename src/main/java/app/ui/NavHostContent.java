/*
 * Chooses and draws the screen for the current route inside one box layout. f reads the String
 * held by route each time it runs and branches to home, favorites, search, live, library, catalog
 * or, for anything else, the main tabs screen. Each screen gets the app, the stored callbacks and
 * the state holders given to the constructor. Search, live, library and catalog go through
 * contentHost.e under a string key derived from their own state, while home and favorites get
 * refreshKey.k() as a plain argument. Callbacks made inside f are reused from composer.L() unless
 * composer.f flags their input or the stored object is the empty marker P.l_2.a.
 */
package app.ui;

import app.player.CatalogScreensKt;
import app.player2.PlayerScreens;
import app.ui.main.PlayerScreensKt;
import app.ui2.SourceCategory;
import co.privinor.iptv.App;

import java.util.Map;

public final class NavHostContent implements K4.f_2 {
    public final App app;
    /**
     * The callback fields are forwarded as they are to the screens, and onNavigate is also wrapped
     * in SelectionCallback for home and favorites.
     */
    public final K4.c_2 onPlay;
    public final K4.c_2 onOpenDetails;
    public final K4.a_2 onOpenSettings;
    public final K4.a_2 onOpenProfile;
    public final K4.a_2 onNavigate;
    public final K4.c_2 onToggleFavorite;
    public final K4.e_2 onOpenChannel;
    public final K4.c_2 onOpenSeries;
    public final K4.c_2 onOpenMovie;
    public final K4.a_2 onRefresh;
    public final K4.a_2 onLogout;
    public final K4.c_2 onSelectTab;
    public final Y.i contentHost;
    /**
     * Its String value picks the branch in f, and the holder itself is wrapped by StateSetter
     * and handed to PlaylistSourceScreen.
     */
    public final P.Y_2 route;
    public final P.c0_2 refreshKey;
    public final P.Y_2 selectedItem;
    /**
     * Its k() value becomes part of the search screen's key, so a new value gives that screen a
     * new key.
     */
    public final P.c0_2 searchKey;
    public final P.Y_2 searchQuery;
    public final P.c0_2 liveKey;
    /**
     * selectedCategory and selectedGroup are shared by the live screen and the catalog screen.
     */
    public final P.Y_2 selectedCategory;
    public final P.Y_2 selectedGroup;
    /**
     * Its value must be the exact name of a SourceCategory constant, as the library branch
     * explains.
     */
    public final P.Y_2 libraryCategory;
    public final Map libraryCache;
    /**
     * catalogSource and catalogSection form the catalog key and are handed to PlaylistSourceScreen
     * as holders.
     */
    public final P.Y_2 catalogSource;
    public final P.Y_2 catalogSection;

    /**
     * The constructor only stores references, and the holders are read when f runs, so their
     * current values, not those at construction, decide what is drawn.
     */
    public NavHostContent(App app, K4.c_2 onPlay, K4.c_2 onOpenDetails, K4.a_2 onOpenSettings, K4.a_2 onOpenProfile,
            K4.a_2 onNavigate, K4.c_2 onToggleFavorite, K4.e_2 onOpenChannel, K4.c_2 onOpenSeries, K4.c_2 onOpenMovie,
            K4.a_2 onRefresh, K4.a_2 onLogout, K4.c_2 onSelectTab, Y.i contentHost, P.Y_2 route, P.c0_2 refreshKey,
            P.Y_2 selectedItem, P.c0_2 searchKey, P.Y_2 searchQuery, P.c0_2 liveKey, P.Y_2 selectedCategory,
            P.Y_2 selectedGroup, P.Y_2 libraryCategory, Map libraryCache, P.Y_2 catalogSource, P.Y_2 catalogSection) {
        this.app = app;
        this.onPlay = onPlay;
        this.onOpenDetails = onOpenDetails;
        this.onOpenSettings = onOpenSettings;
        this.onOpenProfile = onOpenProfile;
        this.onNavigate = onNavigate;
        this.onToggleFavorite = onToggleFavorite;
        this.onOpenChannel = onOpenChannel;
        this.onOpenSeries = onOpenSeries;
        this.onOpenMovie = onOpenMovie;
        this.onRefresh = onRefresh;
        this.onLogout = onLogout;
        this.onSelectTab = onSelectTab;
        this.contentHost = contentHost;
        this.route = route;
        this.refreshKey = refreshKey;
        this.selectedItem = selectedItem;
        this.searchKey = searchKey;
        this.searchQuery = searchQuery;
        this.liveKey = liveKey;
        this.selectedCategory = selectedCategory;
        this.selectedGroup = selectedGroup;
        this.libraryCategory = libraryCategory;
        this.libraryCache = libraryCache;
        this.catalogSource = catalogSource;
        this.catalogSection = catalogSection;
    }

    @Override
    public final Object f(Object modifierArg, Object composerArg, Object changedArg) {
        b0.q_2 modifier = (b0.q_2) modifierArg;
        P.p_2 composer = (P.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // skip when the modifier is unchanged and the composer allows skipping
        if ((((changed & 6) == 0 ? changed | (composer.f(modifier) ? 4 : 2) : changed) & 0x13) == 18 && composer.B()) {
            composer.Q();
        } else {
            // box node that hosts the screen of the current route
            y0.F_2 measurePolicy = z.o_2.e(b0.b_2.l, false);
            int compoundKeyHash = composer.P_3;
            P.i0_2 localMap = composer.m();
            b0.q_2 materialized = b0.a_2.d(composer, modifier);
            A0.i nodeFactory = A0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            P.d_2.c0(A0.j_2.f, composer, measurePolicy);
            P.d_2.c0(A0.j_2.e, composer, localMap);
            A0.h_2 setCompositeKeyHash = A0.j_2.g;
            if (composer.O || !L4.k_2.a(composer.L(), compoundKeyHash)) {
                t2.E_2.o(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            P.d_2.c0(A0.j_2.d, composer, materialized);
            P.Y_2 route = this.route;
            // Switching on a null String throws NullPointerException, so route must always hold a
            // value, and an unlisted string falls to default.
            String value = (String) route.getValue();
            P.S_2 empty = P.l_2.a;
            App app = this.app;
            // unknown routes fall back to the main tabs
            switch (value) {
                case "favorites": {
                    composer.W(1148107623);
                    int key = refreshKey.k();
                    composer.W(1148108448);
                    boolean navigateChanged = composer.f(onNavigate);
                    Object selectCallback = composer.L();
                    // The callback is rebuilt only when composer.f reports onNavigate as changed
                    // or composer.L() returns the empty marker. Otherwise the stored instance is
                    // reused.
                    if (navigateChanged || selectCallback == empty) {
                        // The final int picks the SelectionCallback variant, which is 2 here and 1
                        // in the home branch.
                        selectCallback = new SelectionCallback(onNavigate, selectedItem, 2);
                        composer.g0(selectCallback);
                    }
                    K4.c_2 onSelect = (K4.c_2) selectCallback;
                    // Each composer.W in a branch is matched by a later composer.p(false) in the
                    // same nesting order, so keep them paired when adding steps.
                    composer.p(false);
                    composer.W(1148110195);
                    boolean routeChanged = composer.f(route);
                    Object routeCallback = composer.L();
                    if (routeChanged || routeCallback == empty) {
                        // This is StateSetter variant 5, while the default branch uses 6 over
                        // the same route holder.
                        routeCallback = new StateSetter(route, 5);
                        composer.g0(routeCallback);
                    }
                    K4.a_2 onRoute = (K4.a_2) routeCallback;
                    composer.p(false);
                    PlayerScreensKt.TitleList(app, key, onSelect, onToggleFavorite, onOpenChannel, onRoute, composer, 0);
                    composer.p(false);
                    break;
                }
                case "search": {
                    composer.W(1148079532);
                    // The key joins "search-" with searchKey.k(), so each new searchKey value
                    // yields a different key for the search screen.
                    contentHost.e(U0.l_2.H("search-", searchKey.k()),
                            X.g.b(-1100684937, new ComposableScreen(app, onNavigate, onToggleFavorite, onOpenChannel,
                                    onOpenSeries, onOpenDetails, searchQuery, selectedItem), composer), composer, 48);
                    composer.p(false);
                    break;
                }
                case "home": {
                    composer.W(1148070580);
                    int key = refreshKey.k();
                    composer.W(1148072576);
                    boolean navigateChanged = composer.f(onNavigate);
                    Object selectCallback = composer.L();
                    if (navigateChanged || selectCallback == empty) {
                        selectCallback = new SelectionCallback(onNavigate, selectedItem, 1);
                        composer.g0(selectCallback);
                    }
                    K4.c_2 onSelect = (K4.c_2) selectCallback;
                    composer.p(false);
                    CatalogScreensKt.HomeScreen(app, key, onPlay, onOpenDetails, onOpenSettings, onOpenProfile, onSelect,
                            onToggleFavorite, onOpenChannel, onOpenSeries, onOpenMovie, onRefresh, onLogout, onSelectTab,
                            composer.real(), 0, 0);
                    composer.p(false);
                    break;
                }
                case "live": {
                    composer.W(1148095962);
                    // This follows the same pattern as search, keyed by "live-" and liveKey.k().
                    // This FilterScreenLambda constructor takes the live argument list with the
                    // category and group holders.
                    contentHost.e(U0.l_2.H("live-", liveKey.k()),
                            X.g.b(-1515732522, new FilterScreenLambda(app, onToggleFavorite, onOpenChannel, onPlay,
                                    selectedCategory, selectedGroup), composer), composer, 48);
                    composer.p(false);
                    break;
                }
                case "library": {
                    composer.W(1231774740);
                    P.U0_2 category = libraryCategory;
                    // Enum.valueOf throws IllegalArgumentException for a string that is not a
                    // constant name and NullPointerException for null, so libraryCategory must
                    // hold an exact SourceCategory name.
                    SourceCategory sourceCategory = SourceCategory.valueOf((String) category.getValue());
                    // The key uses the same category string parsed above, so choosing another
                    // category yields another key. This FilterScreenLambda constructor takes the
                    // library argument list, including libraryCache.
                    contentHost.e(t2.E_2.m("library-", (String) category.getValue()),
                            X.g.b(1949139604, new FilterScreenLambda(app, sourceCategory, onToggleFavorite, onOpenMovie,
                                    onOpenDetails, libraryCache), composer), composer, 48);
                    composer.p(false);
                    break;
                }
                case "catalog": {
                    composer.W(1148139093);
                    P.Y_2 source = catalogSource;
                    String sourceValue = (String) source.getValue();
                    P.Y_2 section = catalogSection;
                    // With source "a" and section "b" the key is "catalog-a-b", so a change to
                    // either value gives the catalog screen a new key.
                    String key = "catalog-" + sourceValue + "-" + (String) section.getValue();
                    PlaylistSourceScreen playlistSourceScreen = new PlaylistSourceScreen(app, onOpenChannel, onPlay,
                            onNavigate, selectedCategory, selectedGroup, route, source, section, liveKey);
                    contentHost.e(key, X.g.b(1534092019, playlistSourceScreen, composer), composer, 48);
                    composer.p(false);
                    break;
                }
                default: {
                    composer.W(1148158249);
                    composer.W(1148158869);
                    boolean routeChanged = composer.f(route);
                    Object routeCallback = composer.L();
                    if (routeChanged || routeCallback == empty) {
                        routeCallback = new StateSetter(route, 6);
                        composer.g0(routeCallback);
                    }
                    K4.a_2 onRoute = (K4.a_2) routeCallback;
                    composer.p(false);
                    PlayerScreens.MainTabsScreen(app, onRoute, composer, 0);
                    composer.p(false);
                    break;
                }
            }
            // This runs after every branch, pairing with the composer.a0() call made before the
            // switch.
            composer.p(true);
        }
        return x4.y_2.a;
    }
}
