/*
 * Provides two composable contents, and the constructor used decides which one. Kind 0 draws a bar
 * on the theme background whose items come from NavItemsContent kind 1. Kind 1 draws its control
 * only when searchState is true. That control is enabled only while drawerState is false, runs a
 * cached StateAction on click, and shows a LoadMoreLabel built from the drawer state, the session
 * state and a counter.
 */
package app.ui;

import M.t1_2;

import app.ui2.LoadMoreLabel;
import app.ui2.ThemeColors;

public final class MainScreenContent implements K4.e_2 {
    public final int kind;
    /**
     * onNavigate is typed Object because it holds a K4.a_2 callback for kind 0 and a P.c0_2
     * counter for kind 1. Each branch casts it to its own type.
     */
    public final Object onNavigate;
    public final P.Y_2 searchState;
    public final P.Y_2 drawerState;
    public final P.Y_2 sessionState;
    public final P.c0_2 host;

    public MainScreenContent(K4.a_2 onNavigate, P.Y_2 searchState, P.Y_2 drawerState, P.Y_2 sessionState,
            P.c0_2 host) {
        kind = 0;
        this.onNavigate = onNavigate;
        this.searchState = searchState;
        this.drawerState = drawerState;
        this.sessionState = sessionState;
        this.host = host;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    P.p_2 composer = (P.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.Q();
                    } else {
                        long background = ThemeColors.colorPrimary;
                        P.Y_2 sessionState = this.sessionState;
                        P.c0_2 host = this.host;
                        K4.a_2 onNavigate = (K4.a_2) this.onNavigate;
                        P.Y_2 searchState = this.searchState;
                        P.Y_2 drawerState = this.drawerState;
                        // The states are handed to NavItemsContent positionally. searchState
                        // becomes the selected route, drawerState the refreshing flag,
                        // sessionState the menu flag and host the page counter. Route and flag
                        // types must therefore match what the click action writes.
                        M.P0_2.a(null, background, 0L, 0, null,
                                X.g.b(910983031,
                                        new NavItemsContent(1, onNavigate, searchState, drawerState, sessionState, host),
                                        composer),
                                composer, 199728);
                    }
                    return x4.y_2.a;
                }
            default:
                {
                    P.p_2 composer = (P.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.Q();
                    } else if ((Boolean) this.searchState.getValue()) {
                        P.Y_2 drawerState = this.drawerState;
                        boolean enabled = !(Boolean) drawerState.getValue();
                        // The modifier is built from the base modifier with fill factor 1.0F and
                        // then passed through c_2.i with 48 and 0.0F.
                        b0.q_2 modifier = androidx.compose.foundation.layout.c_2.i(
                                androidx.compose.foundation.layout.c_2.f(b0.n_2.a, 1.0F), 48, 0.0F, 2);
                        composer.W(-1194802956);
                        Object remembered = composer.L();
                        P.S_2 empty = P.l_2.a;
                        P.Y_2 sessionState = this.sessionState;
                        // This action is created only when nothing is stored, with no input
                        // checks. A later change to sessionState or host therefore keeps the first
                        // StateAction (code 2).
                        if (remembered == empty) {
                            P.c0_2 host = this.host;
                            remembered = new StateAction(sessionState, host, 2);
                            composer.g0(remembered);
                        }
                        K4.a_2 onClick = (K4.a_2) remembered;
                        composer.p(false);
                        // For kind 1, onNavigate holds the counter given as the last constructor
                        // argument, and that counter is passed to the label.
                        P.c0_2 counter = (P.c0_2) this.onNavigate;
                        t1_2.h(onClick, modifier, enabled, null, null, null, null, null, null,
                                X.g.b(-448369573, new LoadMoreLabel(drawerState, sessionState, counter, 1), composer),
                                composer, 805306422, 504);
                    }
                    return x4.y_2.a;
                }
        }
    }

    /**
     * This constructor sets kind 1, and its last argument is a counter rather than a callback.
     */
    public MainScreenContent(P.Y_2 searchState, P.Y_2 drawerState, P.Y_2 sessionState, P.c0_2 host,
            P.c0_2 onNavigate) {
        kind = 1;
        this.searchState = searchState;
        this.drawerState = drawerState;
        this.sessionState = sessionState;
        this.host = host;
        this.onNavigate = onNavigate;
    }
}
